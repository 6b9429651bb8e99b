/*
 * Keeps each code field to one character and moves focus to the next field once a character is
 * entered.
 */
package app.ui4;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class OtpTextWatcher implements TextWatcher {
    public final EditText current;
    public final EditText next;

    public OtpTextWatcher(EditText current, EditText next) {
        this.current = current;
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Exactly one character triggers the move, and a null next marks the last field.
        if (next != null && str.length() == 1) {
            next.requestFocus();
        }
        // Keep only the last typed character in the field
        if (str.length() > 1) {
            String last = String.valueOf(str.charAt(str.length() - 1));
            // setText calls afterTextChanged again with length 1, which then moves focus. For
            // example, "37" becomes "7".
            current.setText(last);
            // Puts the cursor after the single remaining character.
            current.setSelection(1);
        }
    }
}
