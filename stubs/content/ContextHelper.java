// Stands in for AndroidX ContextCompat (renamed content.ContextHelper): hands on to the real one.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
