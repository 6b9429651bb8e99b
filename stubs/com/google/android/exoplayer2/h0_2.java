// Stands in for ExoPlayer's MediaMetadata (renamed h0_2): K is the empty metadata.
package com.google.android.exoplayer2;

public final class h0_2 {
    public static final h0_2 K = new h0_2(MediaMetadata.EMPTY);

    public final MediaMetadata metadata;

    public h0_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
