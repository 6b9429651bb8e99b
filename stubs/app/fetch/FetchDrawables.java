// Stands in for fetch2's drawables (its notification icons), under the name the app uses.
package app.fetch;

public final class FetchDrawables {
    public static final int fetch_notification_pause = app.ui2.R.drawable.fetch_notification_pause;
    public static final int fetch_notification_retry = app.ui2.R.drawable.fetch_notification_retry;
}
