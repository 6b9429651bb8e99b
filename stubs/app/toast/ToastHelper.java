// Stands in for the Toasty library's coloured toasts (not served) under a second name.
package app.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static Toast error(Context context, CharSequence text) {
        return ToastUtil.error(context, text);
    }

    public static Toast success(Context context, CharSequence text) {
        return ToastUtil.success(context, text);
    }

    public static Toast info(Context context, CharSequence text) {
        return ToastUtil.info(context, text);
    }
}
