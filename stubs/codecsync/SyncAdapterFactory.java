// Stands in for ExoPlayer's SynchronousMediaCodecAdapter.Factory (renamed); hands on to it.
package codecsync;

import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

import java.io.IOException;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.DecoderResult;

public final class SyncAdapterFactory implements AdapterFactory {
    public final int kind;

    public SyncAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public DecoderResult createAdapter(AdapterConfig config) throws IOException {
        // kind plays no part; ExoPlayer's synchronous factory builds the adapter.
        return new DecoderResult(new SynchronousMediaCodecAdapter.Factory().createAdapter(config.configuration));
    }
}
