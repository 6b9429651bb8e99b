// Stands in for Material's Snackbar under the name the app uses (make takes the duration before the text).
package app.messagebar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class MessageBar extends BaseMessageBar {
    public MessageBar(Snackbar snackbar) {
        super(snackbar);
    }

    public static MessageBar make(View view, int duration, String text) {
        return new MessageBar(Snackbar.make(view, text, duration));
    }

    public MessageBar setAction(String text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }
}
