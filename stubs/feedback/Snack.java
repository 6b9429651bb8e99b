// Stands in for Material's Snackbar under another name the app uses.
package feedback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class Snack extends app.messagebar.MessageBar {
    public Snack(Snackbar snackbar) {
        super(snackbar);
    }

    public static Snack make(View view, int duration, String text) {
        return new Snack(Snackbar.make(view, text, duration));
    }
}
