package app.ui4;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class AppUtils {

    /** Makes the app's download folder ready before a download is set up. */
    public static void prepareDownload(Context context) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder != null) {
            folder.mkdirs();
        }
    }
}
