// Stands in for a Glide loader over an opener (renamed, merged by the shrinker).
package app.ui;

public final class SourceStream implements Stream {
    public final StreamSource source;
    public final int kind;

    public SourceStream(StreamSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
