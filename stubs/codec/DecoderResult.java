// Stands in for ExoPlayer's MediaCodecAdapter (renamed): what a codec factory returns; holds the real adapter where one is made.
package codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public class DecoderResult {
    public final MediaCodecAdapter adapter;

    public DecoderResult(MediaCodecAdapter adapter) {
        this.adapter = adapter;
    }
}
