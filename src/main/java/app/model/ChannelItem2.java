package app.model;

/**
 * A network (studio) logo of the home row.
 */
public class ChannelItem2 {
    public int id;
    public String title;
    public String image;

    public ChannelItem2(int id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }
}
