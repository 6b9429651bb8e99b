// Stands in for fetch2 core's file helpers.
package a;

import android.content.Context;

import java.io.File;

public final class a_2 {

    /** The temporary directory for downloads. */
    public static String s(Context context) {
        return new File(context.getCacheDir(), "fetch-temp").getAbsolutePath();
    }
}
