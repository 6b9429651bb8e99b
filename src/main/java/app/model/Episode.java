/*
 * Plain data: the constructor sets every field except the two access flags. Those stay false until
 * code such as ContentLoader.requestDownloadLinks sets them from a plan check.
 */
package app.model;

/**
 * One episode of a season, as the episode list reply fills it. type 1 marks a premium episode;
 * accessAllowed / premiumAllowed say whether the user may play / download it (false until set).
 */
public class Episode {
    public int id;
    public String title;
    public String subtitle;
    public String image;
    public String description;
    /**
     * ContentLoader shows the download button only for the value 1.
     */
    public int downloadable;
    /**
     * ContentLoader counts the value 1 as premium only while AppConfig.contentAccessMode is 0;
     * mode 2 makes every episode premium.
     */
    public int accessType;
    public String source;
    public String url;
    /**
     * skipAvailable, introStart and introEnd pass to the player's extras unchanged, the intro
     * bounds as strings.
     */
    public int skipAvailable;
    public String introStart;
    public String introEnd;
    public String primarySetting;
    public String secondarySetting;
    public String requestParam;
    public int seasonId;
    /**
     * requestDownloadLinks sets this flag and premiumAllowed to the same plan check.
     */
    public boolean accessAllowed;
    public boolean premiumAllowed;

    public Episode(int id, String title, String subtitle, String image, String description, int downloadable,
                   int accessType, String source, String url, int skipAvailable, String introStart, String introEnd,
                   String primarySetting, String secondarySetting, String requestParam, int seasonId) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.description = description;
        this.downloadable = downloadable;
        this.accessType = accessType;
        this.source = source;
        this.url = url;
        this.skipAvailable = skipAvailable;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.primarySetting = primarySetting;
        this.secondarySetting = secondarySetting;
        this.requestParam = requestParam;
        this.seasonId = seasonId;
    }
}
