// Stands in for the Cast SDK's MediaSeekOptions (not served).
package cast;

public final class SeekRequest {
    public final long position;
    public final boolean seekToInfinite;

    public SeekRequest(long position, boolean seekToInfinite) {
        this.position = position;
        this.seekToInfinite = seekToInfinite;
    }
}
