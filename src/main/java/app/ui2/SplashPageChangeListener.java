/*
 * Reacts to page changes in the splash pager: scroll callbacks are ignored, and only reaching page
 * index 3 does anything.
 */
package app.ui2;

import com.JalbeDor.liquid_swipe.JalbeDor;
import com.lanrino.online.Splash;

import app.pager.OnPageChangeListener;
import app.playcore.PlayCoreFactory;

public final class SplashPageChangeListener implements OnPageChangeListener {
    public final Splash activity;
    public final JalbeDor pager;
    public final String target;

    public SplashPageChangeListener(Splash splash, JalbeDor jalbeDor, String str) {
        this.activity = splash;
        this.pager = jalbeDor;
        this.target = str;
    }

    @Override // app.pager.OnPageChangeListener
    public final void onPageScrolled(float f, int i) {
    }

    @Override // app.pager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // app.pager.OnPageChangeListener
    public final void onPageSelected(int i) {
        Splash splash = this.activity;
        // On index 3 the adapter is cleared, and then the parsed version code chooses the next
        // step. Above 27 with updateMode 2, an update info request starts; above 27 otherwise,
        // continueWith gets the stored target; 27 or below opens the next screen.
        if (i == 3) {
            JalbeDor jalbeDor = this.pager;
            jalbeDor.setAdapter(null);
            int parseInt;
            try {
                parseInt = Integer.parseInt(splash.versionCode);
            } catch (NumberFormatException e) {
                // An unparseable or null version code counts as 1. For example, abc leads to
                // openNextScreen, while 30 takes the above-27 path.
                parseInt = 1;
            }
            if (parseInt > 27) {
                if (splash.updateMode == 2) {
                    splash.appUpdateManager = PlayCoreFactory.create(splash.context);
                    splash.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(this, 2));
                    return;
                }
                splash.continueWith(this.target);
                return;
            }
            splash.openNextScreen();
        }
    }
}
