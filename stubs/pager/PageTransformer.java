// Stands in for androidx.viewpager2 ViewPager2.PageTransformer under the name the app uses.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public interface PageTransformer extends ViewPager2.PageTransformer {
}
