// Stands in for ExoPlayer's DefaultExtractorInput (renamed): reads a data source with a peek buffer; hands reads on to the real one.
package extractor;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

public class StreamInput {
    public final DefaultExtractorInput input;
    public long position;
    public long length;
    /**
     * Only a peek resets this; reads and skips leave it, so peekPosition can then differ from the
     * wrapped input's getPeekPosition.
     */
    public int peekOffset;

    public StreamInput(DataReader reader, long position, long length) {
        input = new DefaultExtractorInput(reader, position, length);
        this.position = position;
        this.length = length;
    }

    private <T> T track(T result) {
        position = input.getPosition();
        return result;
    }

    public boolean peek(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
        boolean ok = input.peekFully(buffer, offset, length, allowEnd);
        peekOffset = (int) (input.getPeekPosition() - input.getPosition());
        return ok;
    }

    public boolean readBytes(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
        return track(input.readFully(buffer, offset, length, allowEnd));
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return track(input.read(buffer, offset, length));
    }

    public boolean skipBytes(int length, boolean allowEnd) throws IOException {
        return track(input.skipFully(length, allowEnd));
    }

    public void advancePeek(int length) throws IOException {
        input.advancePeekPosition(length);
        peekOffset += length;
    }

    public long peekPosition() {
        return position + peekOffset;
    }
}
