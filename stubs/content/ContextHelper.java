// Stands in for androidx ContextCompat under the name the app uses.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
