package models;

/**
 * A playable link (quality, type, url, referer) as the torrent stream listener hands it to the
 * player; the same shape as model.StreamLink.
 */
public class StreamLink extends model.StreamLink {
    public StreamLink(String quality, String type, String url, String referer) {
        super(quality, type, url, referer);
    }
}
