package model;

import app.model.CastItem;

/**
 * A cast row as the series screen's cast replies build it.
 */
public class CastMember extends CastItem {
    public CastMember(String name, String role, String imageUrl) {
        super(name, role, imageUrl);
    }
}
