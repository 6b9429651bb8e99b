package app.model;

/**
 * One playable link of a content item; premium 1 marks a premium link, source "Embed" a web player
 * page.
 */
public class PlayableItem {
    public int sourceId;
    public String name;
    public String quality;
    public String size;
    public String source;
    public String url;
    public int premium;
    public String drmUuid;
    public String drmLicenseUri;
    public int skipAvailable;
    public String introStart;
    public String introEnd;
}
