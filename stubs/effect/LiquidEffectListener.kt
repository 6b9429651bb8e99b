// Stands in for the liquid-swipe library's reveal listener (not served): records whether the reveal ended shown (1) or hidden (0).
package effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class LiquidEffectListener(private val effect: RightLiquidEffect, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        effect.revealed = kind == 1
    }
}
