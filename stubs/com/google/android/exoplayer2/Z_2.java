// Stands in for ExoPlayer's MediaItem.LiveConfiguration (renamed Z_2): target, min and max offset, min and max speed.
package com.google.android.exoplayer2;

public final class Z_2 implements g_2 {
    public static final f_2 n = bundle -> new Z_2(MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle));

    public final MediaItem.LiveConfiguration config;

    public Z_2(MediaItem.LiveConfiguration config) {
        this.config = config;
    }

    public Z_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        config = new MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(targetOffsetMs).setMinOffsetMs(minOffsetMs)
                .setMaxOffsetMs(maxOffsetMs).setMinPlaybackSpeed(minPlaybackSpeed).setMaxPlaybackSpeed(maxPlaybackSpeed).build();
    }
}
