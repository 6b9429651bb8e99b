/*
 * Fragment for one onboarding page chosen by the POSITION argument: onCreate reads it, then
 * onCreateView picks the layout and onViewCreated the background. Position 4 keeps the splash
 * layout's own background; unknown values get a default layout and random colour.
 */
package app.ui3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui2.LayoutResources

class OnBoardingPageFragment : Fragment() {

    var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments; a missing POSITION key reads as 0, which falls
        // into the default cases below.
        position = arguments?.getInt("POSITION")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutResId = when (position) {
            1 -> LayoutResources.first_on_boarding_page
            2 -> LayoutResources.second_on_boarding_page
            3 -> LayoutResources.third_on_boarding_page
            4 -> LayoutResources.activity_splash
            else -> LayoutResources.liquid_pager_fragment_page_number
        }
        return layoutInflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Math.random() * 255 truncates to 0..254 per channel, e.g. 0.5 gives 127.
        when (position) {
            1 -> view.setBackgroundColor(Color.rgb(93, 17, 247))
            2 -> view.setBackgroundColor(Color.rgb(255, 89, 59))
            3 -> view.setBackgroundColor(Color.rgb(31, 3, 108))
            4 -> return
            else -> view.setBackgroundColor(
                Color.rgb(
                    (Math.random() * 255).toInt(),
                    (Math.random() * 255).toInt(),
                    (Math.random() * 255).toInt()
                )
            )
        }
    }
}
