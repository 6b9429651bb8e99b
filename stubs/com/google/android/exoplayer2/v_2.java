// Stands in for ExoPlayer (renamed v_2): the called members handed on to the real player.
package com.google.android.exoplayer2;

public final class v_2 {
    public final ExoPlayer player;

    public v_2(ExoPlayer player) {
        this.player = player;
    }

    /** seekTo(positionMs); the command number (5 = seek in current item) is not needed by the real call. */
    public void t(int command, long positionMs) {
        player.seekTo(positionMs);
    }

    /** setPlayWhenReady */
    public void f0(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** getPlaybackState (the callers drop the value) */
    public int R() {
        return player.getPlaybackState();
    }

    /** getCurrentPosition */
    public long P() {
        return player.getCurrentPosition();
    }

    /** setMediaSource */
    public void c0(V3.a_2 source) {
        player.setMediaSource(source.source);
    }

    /** prepare */
    public void Y() {
        player.prepare();
    }
}
