// Stand-in for ExoPlayer's TrackGroup (renamed): its formats.
package source;

import com.google.android.exoplayer2.P_2;

public class TrackSet {
    public int length;
    public P_2[] formats = new P_2[0];
}
