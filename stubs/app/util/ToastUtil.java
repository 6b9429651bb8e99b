// Stands in for the Toasty library's coloured toasts (not served) under a third name.
package app.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static Toast error(Context context, CharSequence text) {
        return app.toast.ToastUtil.error(context, text);
    }
}
