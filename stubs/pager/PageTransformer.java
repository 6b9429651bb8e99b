// Stands in for ViewPager.PageTransformer under the name the app uses.
package pager;

import androidx.viewpager.widget.ViewPager;

public interface PageTransformer extends ViewPager.PageTransformer {
}
