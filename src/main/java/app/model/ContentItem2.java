package app.model;

/**
 * A trending card (its rank is its position in the row); type 1 marks premium content, contentType 1 a movie, 2 a series.
 */
public class ContentItem2 {
    public int id;
    public int type;
    public int contentType;
    public String title;
    public String year;
    public String thumbnail;
    // Custom tag text ("" for none) and its colours as Color.parseColor strings
    public String tagText;
    public String tagBackgroundColor;
    public String tagTextColor;
}
