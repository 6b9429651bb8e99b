package core;

import connectivity.ConnectionCallback;

/**
 * The screens' no-internet callbacks by kind; kind 2 (the trailer player) needs no action.
 */
public final class ConnectionCallbacks implements ConnectionCallback {
    public final int kind;

    public ConnectionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void hasActiveConnection(boolean connected) {
    }
}
