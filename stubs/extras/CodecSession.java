// Stands in for ExoPlayer's SynchronousMediaCodecAdapter (its constructor is private): holds the started codec.
package extras;

import android.media.MediaCodec;

import codec.DecoderResult;

public final class CodecSession extends DecoderResult {
    public final MediaCodec codec;

    public CodecSession(MediaCodec codec) {
        super(null);
        this.codec = codec;
    }
}
