// Stands in for a MediaRouter dialog (androidx.mediarouter is not served).
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
    }
}
