/*
 * Runs AppOpenAdManagerActivity against a plain Activity with the main looper paused, so a load
 * started by showAdIfAvailable stays pending until the test idles the looper. The int array counts
 * calls to the completion callback.
 */
package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanrino.online.utils.AppOpenAdManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppOpenNoFillTest {

    /** With no ad to show the app goes on at once; the no-fill answer lets the next load start. */
    @Test
    public void noFillLetsTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManagerActivity manager = new AppOpenAdManagerActivity();
        int[] finished = {0};

        manager.showAdIfAvailable(activity, () -> finished[0]++);
        // With no ad held, the callback runs at once, before the load has ended.
        assertEquals(1, finished[0]);
        assertTrue(manager.holder.loading);
        // a second load is not started while one runs
        manager.holder.loadAd(activity);

        shadowOf(Looper.getMainLooper()).idle();
        // After the no-fill reply, loading is cleared and no ad is kept.
        assertFalse(manager.holder.loading);
        assertNull(manager.holder.ad);
        assertFalse(manager.holder.showing);

        // Because loading was cleared, the next show calls the callback again and starts a fresh
        // load.
        manager.showAdIfAvailable(activity, () -> finished[0]++);
        assertEquals(2, finished[0]);
        assertTrue(manager.holder.loading);
    }
}
