// Stands in for ExoPlayer's Timeline.Window (renamed; final in the library): the real window and the fields read from it.
package com.google.android.exoplayer2;

public final class O0_2 {
    public final Timeline.Window window = new Timeline.Window();
    // isSeekable j, isDynamic k, durationUs p: copied from the window when a timeline fills it
    public boolean j;
    public boolean k;
    public long p;

    // isLive
    public boolean a() {
        return window.isLive();
    }
}
