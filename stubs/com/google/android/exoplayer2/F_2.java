// Stand-in for ExoPlayer's ExoPlayerImpl (renamed): tracks, state, play-when-ready and playback info.
package com.google.android.exoplayer2;

public class F_2 implements B0_2 {
    public PlaybackInfo j0 = new PlaybackInfo();

    /** The parts of ExoPlayer's PlaybackInfo read here: playback error f, suppression reason m. */
    public static class PlaybackInfo {
        public PlaybackException f;
        public int m;
    }

    public R0_2 N() {
        return new R0_2();
    }

    public int R() {
        return 1;
    }

    public boolean Q() {
        return false;
    }

    public void t0() {
    }
}
