/*
 * Moves focus back to the previous code field when backspace is pressed in an empty one.
 */
package app.ui4;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class OtpBackspaceListener implements View.OnKeyListener {
    public final EditText current;
    public final EditText previous;

    public OtpBackspaceListener(EditText current, EditText previous) {
        this.current = current;
        this.previous = previous;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so one press acts once rather than also on release.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
                && current.getText().toString().isEmpty()) {
            if (previous != null) previous.requestFocus();
            // The key is consumed even when previous is null. A non-empty field returns false, so
            // the character is deleted normally.
            return true;
        }
        return false;
    }
}
