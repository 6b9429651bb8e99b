// Stands in for ExoPlayer's MergingMediaSource (renamed V3.T_2): the sources played side by side.
package V3;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;

public final class T_2 extends a_2 {

    public T_2(a_2... sources) {
        super(merge(sources));
    }

    private static MediaSource merge(a_2[] sources) {
        MediaSource[] real = new MediaSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            real[i] = sources[i].source;
        }
        return new MergingMediaSource(real);
    }
}
