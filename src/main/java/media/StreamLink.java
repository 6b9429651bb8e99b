package media;

/**
 * A stream found on a host page: name, type (m3u8, mp4, mkv, ts), url and the page it came from.
 */
public final class StreamLink {
    public final String name;
    public final String type;
    public final String url;
    public final String source;

    public StreamLink(String name, String type, String url, String source) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.source = source;
    }
}
