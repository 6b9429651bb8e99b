// Stands in for ExoPlayer's SingleSampleMediaSource (renamed V3.p0_2): one subtitle file as a source.
package V3;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;

public final class p0_2 extends a_2 {

    public p0_2(com.google.android.exoplayer2.c0_2 subtitle, q4.t_2 dataSourceFactory, a9.d_2 loadErrorPolicy) {
        super(new SingleSampleMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(loadErrorPolicy)
                .createMediaSource(subtitle.config, C.TIME_UNSET));
    }
}
