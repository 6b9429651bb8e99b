// Stands in for ExoPlayer's MediaItem.SubtitleConfiguration (renamed c0_2): built as the real one.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class c0_2 {
    public final MediaItem.SubtitleConfiguration config;

    public c0_2(Uri uri, String mimeType, String language) {
        config = new MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).setLanguage(language).build();
    }
}
