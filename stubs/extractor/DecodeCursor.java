// Stands in for ExoPlayer's ExtractorInput (renamed).
package extractor;

import java.io.IOException;

public interface DecodeCursor {
    int read(byte[] buffer, int offset, int length) throws IOException;

    boolean readBytes(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    void skipBytes(int length) throws IOException;

    boolean peek(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;

    void peek(int offset, int length, byte[] buffer) throws IOException;

    void advancePeek(int length) throws IOException;

    void resetPeek();

    long peekPosition();

    long getPosition();

    long length();
}
