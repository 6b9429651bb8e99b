// Stands in for a link resolver's stream link (source not identified).
package links;

public class StreamLink {
    public String url;
    public String title;
    public String quality;
    public String extra;

    public StreamLink(String url, String title, String quality, String extra) {
        this.url = url;
        this.title = title;
        this.quality = quality;
        this.extra = extra;
    }
}
