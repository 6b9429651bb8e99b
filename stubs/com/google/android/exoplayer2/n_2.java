// Stand-in for ExoPlayer's ExoPlaybackException (renamed): type and renderer format support.
package com.google.android.exoplayer2;

public class n_2 extends PlaybackException {
    public int type;
    public int rendererFormatSupport;

    public n_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
