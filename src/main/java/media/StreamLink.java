package media;

/**
 * A stream found on a host page: name, type (m3u8, mp4, mkv, ts), url and the page it came from. It is
 * model.StreamLink under the names these callers read: name is its quality label, source its referer.
 */
public final class StreamLink extends model.StreamLink {
    public final String name;
    public final String source;

    public StreamLink(String name, String type, String url, String source) {
        super(name, type, url, source);
        this.name = name;
        this.source = source;
    }
}
