// Stands in for ExoPlayer's MediaItem.DrmConfiguration (renamed): its values under the short names, taken from the real one.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

/**
 * Built from an X_2, only the scheme and licence URI are set; every other value keeps the
 * DrmConfiguration.Builder default.
 */
public final class Y_2 {
    public final MediaItem.DrmConfiguration config;
    public final UUID b;
    public final Uri c;
    public final ImmutableMap<String, String> d;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final ImmutableList<Integer> i;
    public final byte[] j;

    public Y_2(X_2 builder) {
        this(new MediaItem.DrmConfiguration.Builder(builder.a).setLicenseUri(builder.b).build());
    }

    public Y_2(MediaItem.DrmConfiguration config) {
        this.config = config;
        b = config.scheme;
        c = config.licenseUri;
        d = config.licenseRequestHeaders;
        f = config.multiSession;
        g = config.playClearContentWithoutKey;
        h = config.forceDefaultLicenseUri;
        i = config.forcedSessionTrackTypes;
        j = config.getKeySetId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Y_2 && config.equals(((Y_2) o).config);
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }
}
