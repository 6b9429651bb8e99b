// Stands in for ExoPlayer's MediaSource (renamed V3.a_2): the real source it carries.
package V3;

import com.google.android.exoplayer2.source.MediaSource;

public class a_2 {
    public final MediaSource source;

    public a_2(MediaSource source) {
        this.source = source;
    }
}
