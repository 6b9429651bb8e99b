// Stands in for Volley's PoolingByteArrayOutputStream under a renamed name; extends it.
package app.buffers;

import com.android.volley.toolbox.PoolingByteArrayOutputStream;

public class PooledByteArrayOutputStream extends PoolingByteArrayOutputStream {
    public PooledByteArrayOutputStream(StringDecoder pool, int size) {
        super(pool, size);
    }
}
