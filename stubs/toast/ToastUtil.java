// Stands in for the Toasty library's normal toast (not served) under the name the app uses.
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static Toast create(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text) {
        return create(context, text);
    }
}
