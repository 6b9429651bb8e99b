// Stands in for the Toasty library's coloured toasts (not served): plain platform toasts.
package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasty also shows an icon for each kind, while all four methods here return the same plain short
 * toast.
 */
public final class ToastUtil {
    public static Toast error(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
