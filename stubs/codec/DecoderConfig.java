// Stands in for ExoPlayer's MediaCodecAdapter.Configuration (renamed); built from the real one.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public final class DecoderConfig {
    public final MediaCodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    /**
     * Unlike the real Configuration, the Format is not carried over here.
     */
    public DecoderConfig(MediaCodecAdapter.Configuration configuration) {
        codecInfo = configuration.codecInfo;
        mediaFormat = configuration.mediaFormat;
        surface = configuration.surface;
        crypto = configuration.crypto;
    }
}
