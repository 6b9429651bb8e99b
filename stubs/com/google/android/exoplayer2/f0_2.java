// Stands in for ExoPlayer's MediaItem (renamed): the item's local configuration, taken from the real one.
package com.google.android.exoplayer2;

public final class f0_2 implements g_2 {
    public static final f0_2 i = new f0_2(MediaItem.EMPTY);
    public static final f_2 p = bundle -> new f0_2(MediaItem.CREATOR.fromBundle(bundle));

    public final MediaItem item;
    // null when the item has no local configuration
    public final Local c;

    /** MediaItem(mediaId, clipping, local configuration, live configuration, metadata, request metadata) */
    public f0_2(String mediaId, W_2 clipping, a0_2 local, Z_2 live, h0_2 metadata, b0_2 requestMetadata) {
        this(build(mediaId, clipping, local, live, metadata, requestMetadata));
    }

    private static MediaItem build(String mediaId, W_2 clipping, a0_2 local, Z_2 live, h0_2 metadata, b0_2 requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping.config)
                .setLiveConfiguration(live.config).setMediaMetadata(metadata.metadata)
                .setRequestMetadata(requestMetadata.metadata);
        if (local != null) {
            builder.setUri(local.uri).setMimeType(local.mimeType).setStreamKeys(local.streamKeys)
                    .setCustomCacheKey(local.cacheKey).setTag(local.tag);
            if (local.drm != null) {
                builder.setDrmConfiguration(local.drm.config);
            }
        }
        return builder.build();
    }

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
