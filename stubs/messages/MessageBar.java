// Stands in for Material's Snackbar under another name the app uses.
package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class MessageBar extends app.messagebar.MessageBar {
    public MessageBar(Snackbar snackbar) {
        super(snackbar);
    }

    public static MessageBar make(View view, int duration, String text) {
        return new MessageBar(Snackbar.make(view, text, duration));
    }
}
