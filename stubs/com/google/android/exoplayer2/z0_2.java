// Stands in for ExoPlayer's Player.Listener (renamed z0_2: B = onPlayerError, f = onPlaybackStateChanged, I = onMediaItemTransition).
package com.google.android.exoplayer2;

public interface z0_2 extends Player.Listener {

    @Override
    default void onPlayerError(PlaybackException error) {
        B(new u0_2(error));
    }

    @Override
    default void onPlaybackStateChanged(int state) {
        f(state);
    }

    @Override
    default void onMediaItemTransition(MediaItem item, int reason) {
        I(item == null ? null : new f0_2(item), reason);
    }

    default void I(f0_2 item, int reason) {
    }

    void B(u0_2 error);

    void f(int state);
}
