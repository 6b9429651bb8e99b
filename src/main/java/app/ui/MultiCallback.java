package app.ui;

/**
 * Holds the object its users act on (DialogCheckTask's status dialog); kind tells the users apart.
 */
public final class MultiCallback {
    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
