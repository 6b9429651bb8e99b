// Stands in for the liquid-swipe library's page listener (renamed): redraws the pager as pages move.
package swipe

import androidx.viewpager.widget.ViewPager

class ApiConfig(private val pager: ViewPager) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pager.invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
