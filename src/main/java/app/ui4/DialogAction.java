package app.ui4;

/**
 * Single action with no arguments, passed to an ActionReceiver by the error dialog's buttons.
 */
public interface DialogAction {
    void invoke();
}
