/*
 * Tests MediaResolver under Robolectric against a local licence server. The licence check should
 * come back refused, and share links should still resolve. Constructing the resolver is expected
 * to start the check, so the test polls, idling the main looper so posted callbacks run, until
 * either verdict arrives. Answers counts each callback and keeps the last link list it got.
 */
package video.extractor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import callback.ResolveCallback;
import callback.VerifyListener;
import core.NetworkClient;
import licence.LicenceServer;
import model.StreamLink;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaResolverTest {

    static final class Answers implements VerifyListener, ResolveCallback {
        int verified, refused, failed;
        /**
         * Null until the first onLinksResolved call, then replaced by each later one.
         */
        ArrayList<StreamLink> links;

        @Override public void onVerified(MediaResolver r) { verified++; }
        @Override public void onRefused(MediaResolver r) { refused++; }
        @Override public void onLinksResolved(ArrayList<StreamLink> l) { links = l; }
        @Override public void onFailed() { failed++; }
    }

    @Test
    public void licenceIsRefusedAndLinksResolve() throws Exception {
        LicenceServer licence = LicenceServer.start();
        // the licence host the code names is pointed at this machine
        NetworkClient.hostAliases.put("cloud.videohub.example", licence.address());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Answers answers = new Answers();
            MediaResolver resolver = new MediaResolver(context, "any-code", "id", "url", answers);
            // At most 200 rounds of 20 ms, about 4 seconds; stops as soon as either count becomes
            // nonzero.
            for (int i = 0; i < 200 && answers.verified + answers.refused == 0; i++) {
                Thread.sleep(20);
                // Runs the tasks queued on the main looper, which would otherwise not run while
                // the test thread sleeps.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, answers.refused);
            assertEquals(0, answers.verified);

            // a Dropbox share link becomes its direct link, without a request
            resolver.resolveVideoLinks("Dropbox", "https://www.dropbox.com/s/x1/movie.mp4?dl=0", false, answers);
            assertEquals("https://www.dropbox.com/s/x1/movie.mp4?dl=1", answers.links.get(0).url);
            resolver.resolveVideoLinks("Dropbox", "https://www.dropbox.com/s/x1/movie.mp4?raw=2", false, answers);
            // The query already has a parameter, so dl=1 is joined with an ampersand.
            assertEquals("https://www.dropbox.com/s/x1/movie.mp4?raw=2&dl=1", answers.links.get(0).url);
            // a Voot link without a media id fails instead of throwing
            resolver.resolveVideoLinks("Voot", "https://www.voot.com/a", false, answers);
            assertEquals(1, answers.failed);
        } finally {
            // hostAliases is static, so clearing it keeps the redirect from reaching other tests.
            NetworkClient.hostAliases.clear();
            licence.stop();
        }
    }
}
