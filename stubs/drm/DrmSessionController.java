// Stands in for ExoPlayer's DefaultDrmSessionManager (renamed; its constructor is private): builds the real one from the same values.
package drm;

import com.adcolony.sdk.N0_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import providers.DrmProvider;

public final class DrmSessionController extends DrmManager {
    public final List sessions = new ArrayList();
    public byte[] keySetId;
    private final DefaultDrmSessionManager.Builder builder;
    private final N0_2 callback;
    private DefaultDrmSessionManager real;

    public DrmSessionController(UUID scheme, N0_2 callback, HashMap keyRequestParameters, boolean multiSession,
            int[] clearContentTrackTypes, boolean playClearSamplesWithoutKeys, DrmProvider provider) {
        this.callback = callback;
        builder = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(clearContentTrackTypes)
                .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys)
                .setLoadErrorHandlingPolicy(provider.policy);
    }

    @Override
    public synchronized DrmSessionManager manager() {
        if (real == null) {
            real = builder.build(callback);
            // keySetId takes effect only when the manager is first built, and a value set later is
            // ignored, unlike DefaultDrmSessionManager.setMode, which applies whenever it is
            // called before sessions are acquired.
            if (keySetId != null)
                real.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, keySetId);
        }
        return real;
    }
}
