// Stands in for the platform Dialog under the renamed name the app uses.
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
