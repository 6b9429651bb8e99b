package app.model;

/**
 * A card of ContentListAdapter mode 3; type 1 opens movie details, 2 series details.
 */
public class EpisodeItem {
    public int id;
    public int type;
    public String title;
    public String year;
    public String thumbnail;
    public String tagLabel;
    public String tagBackgroundColor;
    public String tagTextColor;
}
