// Stand-in for ExoPlayer's Tracks.Group (renamed): length b, selected flags g, group c.
package com.google.android.exoplayer2;

import source.TrackSet;

public class Q0_2 {
    public int b;
    public boolean[] g = new boolean[0];
    public TrackSet c = new TrackSet();
}
