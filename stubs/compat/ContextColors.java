// Stands in for androidx.core's ContextCompat (renamed): hands on to it.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
