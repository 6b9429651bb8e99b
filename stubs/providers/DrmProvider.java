// Stands in for the load-error policy ExoPlayer's DRM manager provider passes on (a shrinker-merged class; only kind 15 is built).
package providers;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public final class DrmProvider {
    public final int kind;
    public final DefaultLoadErrorHandlingPolicy policy = new DefaultLoadErrorHandlingPolicy();

    public DrmProvider(int kind) {
        this.kind = kind;
    }
}
