// Stands in for androidx ContextCompat.getColor under the name the app uses.
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
