/*
 * Receives a DialogAction; ErrorDialog's retry and exit buttons deliver one here.
 */
package app.ui4;

public interface ActionReceiver {
    void accept(DialogAction action);
}
