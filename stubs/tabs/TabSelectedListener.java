// Stands in for Material's TabLayout.OnTabSelectedListener under the name the app uses.
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

public interface TabSelectedListener extends TabLayout.OnTabSelectedListener {

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new b_2(tab));
    }

    void onTabSelected(b_2 tab);

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
