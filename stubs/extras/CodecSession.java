// Stands in for ExoPlayer's SynchronousMediaCodecAdapter (private constructor), merged with a Play Services listener holder (host).
package extras;

import android.media.MediaCodec;

import codec.DecoderResult;

public final class CodecSession extends DecoderResult {
    public final MediaCodec codec;
    public Object host;

    public CodecSession(MediaCodec codec) {
        super(null);
        this.codec = codec;
    }
}
