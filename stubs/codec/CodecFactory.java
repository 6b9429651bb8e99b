// Stands in for ExoPlayer's MediaCodecAdapter.Factory (renamed).
package codec;

import java.io.IOException;

public interface CodecFactory {
    DecoderResult openCodec(DecoderConfig config) throws IOException;
}
