// Stands in for ExoPlayer's MediaItem.ClippingConfiguration.Builder (renamed U_2).
package com.google.android.exoplayer2;

public final class U_2 {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
