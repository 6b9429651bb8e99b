// Stands in for ExoPlayer's C (renamed): the Widevine scheme id.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class h_2 {
    public static final UUID a = C.WIDEVINE_UUID;
    public static final UUID c = C.CLEARKEY_UUID;
    public static final UUID d = C.WIDEVINE_UUID;
    public static final UUID e = C.PLAYREADY_UUID;
}
