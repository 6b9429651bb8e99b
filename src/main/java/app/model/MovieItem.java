package app.model;

/**
 * A movie card on a home or related-content row. type 1 marks a premium movie, 2 a premium series.
 */
public class MovieItem {
    public int id;
    public int type;
    public String title;
    public String year;
    public String thumbnail;
    // Custom tag text ("" for none) and its colours as Color.parseColor strings
    public String tagLabel;
    public String tagBackgroundColor;
    public String tagTextColor;

    public MovieItem(int id, int type, String title, String year, String thumbnail, String tagLabel,
            String tagBackgroundColor, String tagTextColor) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.year = year;
        this.thumbnail = thumbnail;
        this.tagLabel = tagLabel;
        this.tagBackgroundColor = tagBackgroundColor;
        this.tagTextColor = tagTextColor;
    }
}
