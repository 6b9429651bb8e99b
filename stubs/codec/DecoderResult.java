// Stands in for ExoPlayer's MediaCodecAdapter (renamed); holds the real adapter.
package codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public final class DecoderResult {
    public final MediaCodecAdapter adapter;

    public DecoderResult(MediaCodecAdapter adapter) {
        this.adapter = adapter;
    }
}
