package app.model;

/**
 * A live TV channel of the home row. accessType 1 marks a premium channel; accessAllowed says whether
 * the user may watch premium channels.
 */
public class ChannelItem {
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
}
