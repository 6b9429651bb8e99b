// Stands in for ExoPlayer's PlaybackException (renamed u0_2): the real error it carries.
package com.google.android.exoplayer2;

public final class u0_2 {
    public final PlaybackException error;

    public u0_2(PlaybackException error) {
        this.error = error;
    }
}
