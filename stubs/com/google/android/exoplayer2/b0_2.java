// Stands in for ExoPlayer's MediaItem.RequestMetadata (renamed b0_2): d is the empty one.
package com.google.android.exoplayer2;

public final class b0_2 {
    public static final b0_2 d = new b0_2(MediaItem.RequestMetadata.EMPTY);

    public final MediaItem.RequestMetadata metadata;

    public b0_2(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
