package app.model;

/**
 * A live TV channel found by the search screen. accessType 1 marks a premium channel; accessAllowed
 * says whether the user may watch premium channels.
 */
public class PosterItem {
    public int id;
    public String title;
    public String image;
    public String source;
    public String url;
    public int contentType;
    public int accessType;
    public boolean accessAllowed;
    public String drmUuid;
    public String drmLicenseUri;

    public PosterItem(int id, String title, String image, String source, String url, int contentType,
            int accessType, boolean accessAllowed, String drmUuid, String drmLicenseUri) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.source = source;
        this.url = url;
        this.contentType = contentType;
        this.accessType = accessType;
        this.accessAllowed = accessAllowed;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
    }
}
