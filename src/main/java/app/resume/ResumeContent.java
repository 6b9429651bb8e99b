/*
 * Holds one saved playback point. DetailsScreen reads every row and copies the content id, name,
 * poster, source and the two playback numbers into a continue-playing item.
 */
package app.resume;

/**
 * One continue-playing row (table ResumeContent): the content, where it plays from, and the
 * position reached.
 */
public class ResumeContent {
    public int id;
    public int contentId;
    public String sourceType;
    public String sourceUrl;
    public String poster;
    public String name;
    public String releaseDate;
    /**
     * DetailsScreen uses position as the bar's progress and duration as its maximum, so both must
     * be in the same unit.
     */
    public long position;
    public long duration;
    public String contentType;
    public int type;

    public ResumeContent(int id, int contentId, String sourceType, String sourceUrl, String poster, String name,
                         String releaseDate, long position, long duration, String contentType, int type) {
        this.id = id;
        this.contentId = contentId;
        this.sourceType = sourceType;
        this.sourceUrl = sourceUrl;
        this.poster = poster;
        this.name = name;
        this.releaseDate = releaseDate;
        this.position = position;
        this.duration = duration;
        this.contentType = contentType;
        this.type = type;
    }
}
