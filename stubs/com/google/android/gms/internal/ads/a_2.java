// Stand-in for a renamed platform metrics helper: playback state builder and DRM type setter.
package com.google.android.gms.internal.ads;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public final class a_2 {
    public static PlaybackStateEvent.Builder k() {
        return new PlaybackStateEvent.Builder();
    }

    public static void p(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
