// Stands in for androidx ContextCompat under another name the app uses: hands on to it.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
