// Stands in for ExoPlayer's Timeline.Window (renamed O0_2; final in the library): bundle keys w..I, set() as b, isPlaceholder as n.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

public final class O0_2 implements g_2 {
    public static final Object u = Timeline.Window.SINGLE_WINDOW_UID;
    public static final String w = Util.intToStringMaxRadix(1);
    public static final String x = Util.intToStringMaxRadix(2);
    public static final String y = Util.intToStringMaxRadix(3);
    public static final String z = Util.intToStringMaxRadix(4);
    public static final String A = Util.intToStringMaxRadix(5);
    public static final String B = Util.intToStringMaxRadix(6);
    public static final String C = Util.intToStringMaxRadix(7);
    public static final String D = Util.intToStringMaxRadix(8);
    public static final String E = Util.intToStringMaxRadix(9);
    public static final String F = Util.intToStringMaxRadix(10);
    public static final String G = Util.intToStringMaxRadix(11);
    public static final String H = Util.intToStringMaxRadix(12);
    public static final String I = Util.intToStringMaxRadix(13);

    public final Timeline.Window window = new Timeline.Window();
    // isSeekable j, isDynamic k, durationUs p: copied from the window when it is set
    public boolean j;
    public boolean k;
    public long p;

    // isLive
    public boolean a() {
        return window.isLive();
    }

    /** Window.set(uid, item, manifest, times, flags, live configuration, positions, period indices). */
    public O0_2 b(Object uid, f0_2 item, @Nullable Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, @Nullable Z_2 liveConfiguration,
            long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
            long positionInFirstPeriodUs) {
        window.set(uid, item.item, manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration == null ? null : liveConfiguration.config, defaultPositionUs,
                durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
        j = isSeekable;
        k = isDynamic;
        p = durationUs;
        return this;
    }

    /** isPlaceholder, read and written as n. */
    public boolean getN() {
        return window.isPlaceholder;
    }

    public void setN(boolean placeholder) {
        window.isPlaceholder = placeholder;
    }
}
