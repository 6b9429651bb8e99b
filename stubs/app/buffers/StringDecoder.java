// Stands in for Volley's ByteArrayPool under a renamed name; extends it.
package app.buffers;

import com.android.volley.toolbox.ByteArrayPool;

public class StringDecoder extends ByteArrayPool {
    public StringDecoder(int sizeLimit) {
        super(sizeLimit);
    }

    public byte[] acquire(int len) {
        return getBuf(len);
    }

    public void release(byte[] buf) {
        returnBuf(buf);
    }
}
