package app.model;

/**
 * A partly watched movie or episode of the continue-playing row.
 */
public class ContinuePlayingItem {
    public int contentId;
    // "Movie" or "WebSeries"
    public String contentType;
    public String title;
    public String year;
    public String thumbnail;
    public int premium;
    public String name;
    public String source;
    public String url;
    public long position;
    public long progress;
    public long maxProgress;
}
