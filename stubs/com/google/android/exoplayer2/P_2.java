// Stand-in for ExoPlayer's Format (renamed): width s, height t, DRM data q.
package com.google.android.exoplayer2;

import drm.InitData;

public class P_2 {
    public int s = -1;
    public int t = -1;
    public InitData q;

    /** Pixel count, or -1 when width or height is unknown. */
    public int b() {
        return s == -1 || t == -1 ? -1 : s * t;
    }
}
