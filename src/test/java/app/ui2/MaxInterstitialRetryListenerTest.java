/*
 * Checks MaxInterstitialRetryListener's back-off by advancing the paused main looper in exact
 * millisecond steps and counting the ad's loads field. The first test runs the schedule for
 * variants 0 and 1, and the second checks that a display failure loads again.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MaxInterstitialRetryListenerTest {

    /** Each no-fill retries after 2, 4, 8, 16, 32, 64 s, then every 64 s. */
    @Test
    public void noFillRetriesWithDoublingDelayCappedAt64s() {
        // Both variants are expected to follow the same delay schedule.
        for (int variant : new int[]{0, 1}) {
            MaxInterstitialAd ad = new MaxInterstitialAd("unit", null);
            MaxInterstitialRetryListener listener = new MaxInterstitialRetryListener(ad, variant);
            ad.setListener(listener);
            ad.loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            // The first load gets no fill, so after idling, retryCount is 1.
            assertEquals(1, listener.retryCount);

            long[] delays = {2, 4, 8, 16, 32, 64, 64};
            for (int i = 0; i < delays.length; i++) {
                int loads = ad.loads;
                // Idling to 1 ms short of each delay shows no early reload, and the extra
                // millisecond shows it comes on time; for 2 s that is 1999 ms, then 1 ms.
                shadowOf(Looper.getMainLooper()).idleFor(delays[i] * 1000 - 1, TimeUnit.MILLISECONDS);
                assertEquals("no reload before " + delays[i] + " s", loads, ad.loads);
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
                assertEquals("reload after " + delays[i] + " s", loads + 1, ad.loads);
                // retryCount rises by one per failed reload, reaching 8 after the seventh delay.
                assertEquals(i + 2, listener.retryCount);
            }
        }
    }

    @Test
    public void displayFailureLoadsAgain() {
        MaxInterstitialAd ad = new MaxInterstitialAd("unit", null);
        new MaxInterstitialRetryListener(ad, 1).onAdDisplayFailed(null, null);
        assertEquals(1, ad.loads);
    }
}
