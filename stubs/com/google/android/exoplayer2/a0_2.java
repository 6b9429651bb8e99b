// Stands in for ExoPlayer's MediaItem.LocalConfiguration (renamed a0_2): uri, MIME type, DRM, ads, stream keys, cache key, subtitles, tag.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.List;

public final class a0_2 {
    public final Uri uri;
    public final String mimeType;
    public final Y_2 drm;
    public final List streamKeys;
    public final String cacheKey;
    public final Object tag;

    public a0_2(Uri uri, String mimeType, Y_2 drm, Object ads, List streamKeys, String cacheKey,
                com.google.common.collect.f0_2 subtitles, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.streamKeys = streamKeys;
        this.cacheKey = cacheKey;
        this.tag = tag;
    }
}
