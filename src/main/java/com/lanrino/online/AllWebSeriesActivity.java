/*
 * Hosts the web series list the same way the movie screen hosts films: a full-screen window with
 * the navigation bar hidden. A new WebSeriesFragment and the frameContainer id go to an a_2 built
 * on the support fragment manager.
 */
package com.lanrino.online;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.lanrino.online.utils.BaseActivity;

import app.ui3.WebSeriesFragment;

public class AllWebSeriesActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS );
        // The two visibility flags are OR-ed into one value, so the bars are hidden and stay
        // sticky-immersive together.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(app.ui2.LayoutResources.activity_all_web_series);
        FragmentManager fragmentManager = getSupportFragmentManager();
        a_2 fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.e(app.ui2.ViewIds.frameContainer, new WebSeriesFragment(), null, 1);
        fragmentTransaction.d(false);
    }
}
