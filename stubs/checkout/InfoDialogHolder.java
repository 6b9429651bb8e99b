// Stands in for a dependency-injection provider step (source not identified).
package checkout;

public final class InfoDialogHolder {
    public final Object provider;
    public final int kind;

    public InfoDialogHolder(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
