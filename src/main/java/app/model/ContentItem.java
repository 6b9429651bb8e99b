package app.model;

/**
 * A movie or series card (home row, search grid); type 1 marks premium content, contentType 1 a movie, 2 a series.
 */
public class ContentItem {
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

    public ContentItem() {
    }

    public ContentItem(int id, int type, String title, String year, String thumbnail, int contentType,
            String tagText, String tagBackgroundColor, String tagTextColor) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.year = year;
        this.thumbnail = thumbnail;
        this.contentType = contentType;
        this.tagText = tagText;
        this.tagBackgroundColor = tagBackgroundColor;
        this.tagTextColor = tagTextColor;
    }
}
