// Stands in for Glide's request target end point (renamed); DEFAULT is the shared one.
package app.calendar;

public class ListenAlertWrapper {
    public static final ListenAlertWrapper DEFAULT = new ListenAlertWrapper();
}
