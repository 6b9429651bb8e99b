package app.ui2;

/** Lets the app go on after the app-open ad is gone (AppOpenShowCallback). */
public interface ActionCallback {
    void onFinished();
}
