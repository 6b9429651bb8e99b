package app.model;

/**
 * One cast row: name, role and picture address.
 */
public class CastItem {
    public String name;
    public String role;
    public String imageUrl;

    public CastItem(String name, String role, String imageUrl) {
        this.name = name;
        this.role = role;
        this.imageUrl = imageUrl;
    }
}
