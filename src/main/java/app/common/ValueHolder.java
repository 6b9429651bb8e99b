package app.common;

/**
 * A screen and one value for a request built from both (UddoktaPay's upgrade: the screen and the
 * amount paid).
 */
public final class ValueHolder {
    public final Object owner;
    public final Object value;

    public ValueHolder(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
