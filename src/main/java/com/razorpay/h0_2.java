package com.razorpay;

import android.view.View;

import com.lanrino.online.Home;

import app.ui2.ViewIds;

/**
 * Click of a "show all" cell; variant 1 switches the home navigation to the web series tab.
 */
public final class h0_2 implements View.OnClickListener {
    public final int variant;

    public h0_2(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 1) {
            Home.bottomNavigationView.setSelectedItemId(ViewIds.series);
        }
    }
}
