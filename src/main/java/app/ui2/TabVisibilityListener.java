/*
 * Shows one of two views depending on which tab of the stored TabLayout is selected.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import tabs.TabSelectedListener;

public final class TabVisibilityListener implements TabSelectedListener {
    public final TabLayout tabLayout;
    public final View firstView;
    public final View secondView;

    public TabVisibilityListener(TabLayout tabLayout, View first, View second) {
        this.tabLayout = tabLayout;
        this.firstView = first;
        this.secondView = second;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.b_2 tab) {
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        View second = secondView;
        View first = firstView;
        // Reads the position from the layout, not from the passed tab. Positions other than 0 and
        // 1 leave both views unchanged, and the hidden view uses INVISIBLE (4), so it keeps its
        // space.
        if (selectedTabPosition == 0) {
            first.setVisibility(0);
            second.setVisibility(4);
        } else if (selectedTabPosition == 1) {
            first.setVisibility(4);
            second.setVisibility(0);
        }
    }
}
