package app.model;

/**
 * A home slider banner; type 0 opens movie details, 1 series details, 2 the in-app web view, 3 a
 * browser.
 */
public class BannerItem {
    public String image;
    public int type;
    public String title;
    public int id;
    public String url;

    public BannerItem(String image, int type, String title, int id, String url) {
        this.image = image;
        this.type = type;
        this.title = title;
        this.id = id;
        this.url = url;
    }
}
