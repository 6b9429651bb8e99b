package app.model;

/**
 * One "what's new" line of an update.
 */
public final class UpdateItem {
    public final String text;

    public UpdateItem(String text) {
        this.text = text;
    }
}
