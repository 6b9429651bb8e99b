package model;

/**
 * One playable link a hoster page resolved to.
 */
public class StreamLink {
    public String quality;
    public String type;
    public String url;
    public String referer;

    public StreamLink(String quality, String type, String url, String referer) {
        this.quality = quality;
        this.type = type;
        this.url = url;
        this.referer = referer;
    }
}
