// Stands in for the platform Dialog under the name the account dialogs use.
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog implements DialogHandle {

    public CustomDialog(Context context) {
        super(context);
    }
}
