// Stands in for ExoPlayer's Timeline (renamed): hands on to a real Timeline.
package com.google.android.exoplayer2;

public class P0_2 {
    public final Timeline timeline;

    public P0_2(Timeline timeline) {
        this.timeline = timeline;
    }

    // isEmpty
    public boolean p() {
        return timeline.isEmpty();
    }

    // getWindow(windowIndex, window, defaultPositionProjectionUs)
    public O0_2 m(int windowIndex, O0_2 window, long defaultPositionProjectionUs) {
        Timeline.Window w = timeline.getWindow(windowIndex, window.window, defaultPositionProjectionUs);
        window.j = w.isSeekable;
        window.k = w.isDynamic;
        window.p = w.durationUs;
        return window;
    }

    // getNextWindowIndex
    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    // getPreviousWindowIndex
    public int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }
}
