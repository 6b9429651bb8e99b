// Stand-in for the PayPal SDK's browser-switch helper (not served): switches to no browser.
package handlers;

public class CallbackHandler {
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }
}
