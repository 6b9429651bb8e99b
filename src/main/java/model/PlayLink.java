package model;

/**
 * One play link of a movie, as the play-link reply fills it.
 */
public class PlayLink {
    public int id;
    public String name;
    public String size;
    public String quality;
    public String url;
    public String type;
    public int skipAvailable;
    public String introStart;
    public String introEnd;
    public int linkType;
    public String drmUuid;
    public String drmLicenseUri;
}
