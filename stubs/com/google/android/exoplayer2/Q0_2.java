// Stand-in for ExoPlayer's Tracks.Group (renamed): length b, selected flags g, group c; bundle keys h..k.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Util;

import source.TrackSet;

public class Q0_2 implements g_2 {
    public static final String h = Util.intToStringMaxRadix(0);
    public static final String i = Util.intToStringMaxRadix(1);
    public static final String j = Util.intToStringMaxRadix(3);
    public static final String k = Util.intToStringMaxRadix(4);

    public int b;
    public boolean[] g = new boolean[0];
    public TrackSet c = new TrackSet();
    // the real group, when built from a TrackGroup
    public Tracks.Group group;

    public Q0_2() {
    }

    /** Tracks.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected) */
    public Q0_2(V3.q0_2 trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        group = new Tracks.Group(trackGroup.group, adaptiveSupported, trackSupport, trackSelected);
        b = group.length;
        g = trackSelected.clone();
    }
}
