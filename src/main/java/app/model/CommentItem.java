package app.model;

/**
 * One comment of a details page; ownerType is the commenting user's id.
 */
public class CommentItem {
    public int ownerType;
    public String userName;
    public String comment;

    public CommentItem(int ownerType, String userName, String comment) {
        this.ownerType = ownerType;
        this.userName = userName;
        this.comment = comment;
    }
}
