// Stands in for Material's TabLayout.Tab under the renamed name the app uses (holds the real tab).
package com.google.android.material.tabs;

public final class b_2 {

    public final TabLayout.Tab tab;

    public b_2(TabLayout.Tab tab) {
        this.tab = tab;
    }
}
