// Stands in for ExoPlayer's MediaCodecAdapter.Factory under a renamed name.
package codec;

import java.io.IOException;

public interface AdapterFactory {
    DecoderResult createAdapter(AdapterConfig config) throws IOException;
}
