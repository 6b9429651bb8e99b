// Stands in for ExoPlayer's MediaItem.ClippingProperties (renamed W_2): built from the builder stand-in.
package com.google.android.exoplayer2;

public final class W_2 {
    public final MediaItem.ClippingConfiguration config;

    public W_2(U_2 builder) {
        config = builder.builder.build();
    }
}
