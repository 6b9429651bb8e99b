/*
 * Two flows run under Robolectric. In the first, the holder parses an embed page into a pass URL
 * and a token, the pass request fails and the resolver is told, then KeyResponseListener builds
 * the final link from a reply. In the second, CombinedContinuation waits for an installation id
 * and an auth token, asks the handler's backend and stores the returned configs in the cache.
 */
package app.dispatch3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

import callback.ResolveCallback;
import configerrors.ConfigClientException;
import installations.InstallationToken;
import model.StreamLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.KeyResponseListener;
import remoteconfig.ConfigCache;
import remoteconfig.FetchHandler;
import remoteconfig.FetchResult;

@RunWith(RobolectricTestRunner.class)
public class SharedStateHolderTest {

    /**
     * Records what the resolver reports, either the links or a failure, for the assertions.
     */
    static class Result implements ResolveCallback {
        ArrayList<StreamLink> links;
        boolean failed;

        @Override
        public void onLinksResolved(ArrayList<StreamLink> links) {
            this.links = links;
        }

        @Override
        public void onFailed() {
            failed = true;
        }
    }

    @Test
    public void doodStreamPageGivesPassLinkTokenThenTheLink() throws Exception {
        com.bumptech.glide.d_2.d = false;
        Result result = new Result();
        ArrayList<StreamLink> links = new ArrayList<>();
        // as the resolver builds it: embed page, links, original link, callback
        SharedStateHolder holder = new SharedStateHolder("https://127.0.0.1/e/abc", links, "https://127.0.0.1/d/abc", result, 12);
        String page = "<script>$('#x').dsplayer.hotkeys({x:'/pass_md5/1-2/abc', y:1}); function makePlay(){ return a + \"?token=tk9&expiry=\" + Date.now(); }</script>";
        holder.parseScript(page);
        assertEquals("https://127.0.0.1/pass_md5/1-2/abc", com.bumptech.glide.d_2.b);
        assertEquals("?token=tk9&expiry=", com.bumptech.glide.d_2.c);

        // nothing listens on 127.0.0.1:443, so the pass request fails and the resolver hears of it
        for (int i = 0; i < 100 && !result.failed; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result.failed);

        // the pass page's answer, a random tail, the token and a time stamp make the link
        new KeyResponseListener(holder).onResponse("https://cdn.example/v/base~");
        assertEquals(1, result.links.size());
        String url = result.links.get(0).url;
        assertTrue(url, url.matches("https://cdn\\.example/v/base~[A-Za-z0-9]{10}\\?token=tk9&expiry=\\d+"));
        assertEquals("https://127.0.0.1/e/abc", result.links.get(0).referer);
    }

    /**
     * Records the id and token the fetch step passes to the backend and returns a fixed result.
     * The direct executors run each task on the calling thread, so the whole chain has finished by
     * the time then returns.
     */
    static class Handler extends FetchHandler {
        String idSeen;
        String tokenSeen;
        final FetchResult response;

        Handler(FetchResult response) {
            this.response = response;
            Executor direct = Runnable::run;
            this.executor = direct;
            this.cache = new ConfigCache();
            this.cache.executor = direct;
        }

        @Override
        public FetchResult fetchFromBackend(Date now, String installationId, String authToken) {
            idSeen = installationId;
            tokenSeen = authToken;
            return response;
        }
    }

    @Test
    public void remoteConfigFetchStepWritesTheCacheAndGivesTheResponse() {
        Object configs = new Object();
        Handler handler = new Handler(new FetchResult(0, configs));
        InstallationToken token = new InstallationToken();
        token.token = "auth";
        // Both inputs are already completed tasks, so the backend call and the cache write happen
        // inside this then call.
        Task<?> done = (Task<?>) new CombinedContinuation(handler, Tasks.forResult("install-id"), Tasks.forResult(token), new Date(), 11)
            .then(Tasks.forResult(null));
        assertEquals("install-id", handler.idSeen);
        assertEquals("auth", handler.tokenSeen);
        assertSame(handler.response, done.getResult());
        assertSame(configs, handler.cache.stored);

        // a failed installation id ends the fetch before the backend is asked
        Handler second = new Handler(new FetchResult(0, configs));
        Task<?> failed = (Task<?>) new CombinedContinuation(second, Tasks.forException(new IllegalStateException("no id")), Tasks.forResult(token), new Date(), 11)
            .then(Tasks.forResult(null));
        // The installation failure reaches the caller wrapped in ConfigClientException.
        assertTrue(failed.getException() instanceof ConfigClientException);
        assertNull(second.idSeen);
    }
}
