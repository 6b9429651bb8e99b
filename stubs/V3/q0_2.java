// Stands in for ExoPlayer's TrackGroup (renamed q0_2): its creator j and length b.
package V3;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.source.TrackGroup;

public final class q0_2 implements g_2 {
    public static final f_2 j = bundle -> new q0_2(TrackGroup.CREATOR.fromBundle(bundle));

    public final TrackGroup group;
    public final int b;

    public q0_2(TrackGroup group) {
        this.group = group;
        b = group.length;
    }
}
