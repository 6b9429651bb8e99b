/*
 * Holds one link's fields, set only by the constructor in the order title, name, size, quality,
 * url, type, downloadType.
 */
package app.model;

/**
 * One download link offered for an episode or movie.
 */
public class DownloadInfo {
    public String title;
    public String name;
    public String size;
    public String quality;
    public String url;
    /**
     * "Resolve" makes ContentAdapter2 ask the server to resolve the link before downloading; any
     * other value downloads directly.
     */
    public String type;
    public String downloadType;

    public DownloadInfo(String title, String name, String size, String quality, String url, String type,
            String downloadType) {
        this.title = title;
        this.name = name;
        this.size = size;
        this.quality = quality;
        this.url = url;
        this.type = type;
        this.downloadType = downloadType;
    }
}
