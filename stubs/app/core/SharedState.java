// Stands in for a bundled SDK's lazily made shared state (source not identified).
package app.core;

public final class SharedState {
    public static SharedState instance;

    public final int kind;

    public SharedState(int kind) {
        this.kind = kind;
    }
}
