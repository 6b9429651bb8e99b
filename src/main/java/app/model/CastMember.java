package app.model;

/**
 * A cast row as the movie screen's cast replies build it.
 */
public class CastMember extends CastItem {
    public CastMember(String name, String role, String imageUrl) {
        super(name, role, imageUrl);
    }
}
