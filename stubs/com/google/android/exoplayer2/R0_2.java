// Stand-in for ExoPlayer's Tracks (renamed): its groups b.
package com.google.android.exoplayer2;

import com.google.common.collect.f0_2;

public class R0_2 {
    public f0_2 b = f0_2.g;

    /** isTypeSelected: no group here holds a type. */
    public boolean b(int trackType) {
        return false;
    }
}
