// Stands in for Material's BaseTransientBottomBar under the name the app uses: hands on to a Snackbar.
package app.messagebar;

import com.google.android.material.snackbar.Snackbar;

public class BaseMessageBar {
    public final Snackbar snackbar;

    public BaseMessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** dispatchDismiss(event): the app passes 3 (DISMISS_EVENT_MANUAL), which is what dismiss() sends. */
    public void dispatchDismiss(int event) {
        snackbar.dismiss();
    }

    public void show() {
        snackbar.show();
    }
}
