// Stands in for ExoPlayer's AsynchronousMediaCodecAdapter.Factory (package-private there); hands on to the public factory forced asynchronous.
package codecasync;

import com.google.android.exoplayer2.mediacodec.DefaultMediaCodecAdapterFactory;

import java.io.IOException;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.DecoderResult;

public final class AsyncAdapterFactory implements AdapterFactory {
    public final int trackType;

    public AsyncAdapterFactory(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public DecoderResult createAdapter(AdapterConfig config) throws IOException {
        return new DecoderResult(new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(config.configuration));
    }
}
