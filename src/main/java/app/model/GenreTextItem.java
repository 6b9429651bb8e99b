package app.model;

/**
 * A genre shown as a text chip.
 */
public class GenreTextItem {
    public int id;
    public String name;

    public GenreTextItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
