// Stands in for ExoPlayer's MediaItem (renamed): the item's local configuration, taken from the real one.
package com.google.android.exoplayer2;

public final class f0_2 {
    public final MediaItem item;
    // null when the item has no local configuration
    public final Local c;

    public f0_2(MediaItem item) {
        this.item = item;
        c = item.localConfiguration == null ? null : new Local(item.localConfiguration);
    }

    // MediaItem.LocalConfiguration: d is its DRM configuration.
    public static final class Local {
        public final Y_2 d;

        Local(MediaItem.LocalConfiguration configuration) {
            d = configuration.drmConfiguration == null ? null : new Y_2(configuration.drmConfiguration);
        }
    }
}
