/*
 * Plain holder for one favourite: the constructor copies each of its nine arguments into the field
 * of the same name in one step, without checks, so a null or empty string passed in stays as it
 * is.
 */
package app.model;

/**
 * A favourite of the user; type 1 marks premium content, contentType is "Movie" or "WebSeries".
 */
public class FavoriteItem {
    public int id;
    public int type;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String contentType;
    /**
     * The label text and its two colour strings are set together by the constructor.
     */
    public String labelText;
    public String labelBackgroundColor;
    public String labelTextColor;

    public FavoriteItem(int id, int type, String title, String subtitle, String imageUrl, String contentType,
            String labelText, String labelBackgroundColor, String labelTextColor) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.contentType = contentType;
        this.labelText = labelText;
        this.labelBackgroundColor = labelBackgroundColor;
        this.labelTextColor = labelTextColor;
    }
}
