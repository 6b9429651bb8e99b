// Stands in for ExoPlayer's MediaCodecAdapter.Configuration (renamed); hands it on.
package codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public final class AdapterConfig {
    public final MediaCodecAdapter.Configuration configuration;
    public final Format format;

    public AdapterConfig(MediaCodecAdapter.Configuration configuration) {
        this.configuration = configuration;
        this.format = new Format(configuration.format.sampleMimeType);
    }

    // the format's sample MIME type
    public static final class Format {
        public final String mimeType;

        public Format(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
