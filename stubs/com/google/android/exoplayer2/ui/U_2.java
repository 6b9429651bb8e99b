// Stands in for ExoPlayer's TimeBar.OnScrubListener (renamed U_2: a = start, g = move, k = stop).
package com.google.android.exoplayer2.ui;

public interface U_2 extends TimeBar.OnScrubListener {

    @Override
    default void onScrubStart(TimeBar timeBar, long position) {
        a(position);
    }

    @Override
    default void onScrubMove(TimeBar timeBar, long position) {
        g(position);
    }

    @Override
    default void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        k(position, canceled);
    }

    void a(long position);

    void g(long position);

    void k(long position, boolean canceled);
}
