// Stands in for ExoPlayer's ParsableByteArray under a renamed name; hands on to it.
package app.parsing;

import com.google.android.exoplayer2.util.ParsableByteArray;

public class ParsableBytes {
    public final ParsableByteArray bytes;

    public ParsableBytes(ParsableByteArray bytes) {
        this.bytes = bytes;
    }

    public void skipBytes(int count) {
        bytes.skipBytes(count);
    }

    public int readUnsignedInt24() {
        return bytes.readUnsignedInt24();
    }

    public int getPosition() {
        return bytes.getPosition();
    }

    public long readLong() {
        return bytes.readLong();
    }
}
