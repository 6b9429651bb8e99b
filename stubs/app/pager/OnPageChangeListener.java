// Stands in for ViewPager.OnPageChangeListener with the app's shorter onPageScrolled.
package app.pager;

import androidx.viewpager.widget.ViewPager;

public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, positionOffsetPixels);
    }

    void onPageScrolled(float positionOffset, int positionOffsetPixels);
}
