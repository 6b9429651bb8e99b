// Stands in for ExoPlayer's MediaItem.DrmConfiguration.Builder (renamed X_2): a = scheme, b = licence URI.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.UUID;

public final class X_2 {
    public UUID a;
    public Uri b;
}
