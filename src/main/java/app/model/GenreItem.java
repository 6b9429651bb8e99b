package app.model;

/**
 * A genre tile; an empty image picks a stock genre picture.
 */
public class GenreItem {
    public int id;
    public String name;
    public String image;

    public GenreItem(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
