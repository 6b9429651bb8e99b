package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import app.ui2.StringResources;

/**
 * Starts the app's downloads on the default Fetch, into the app's download folder, and deletes
 * their files.
 */
public final class DownloadManager {

    /** Downloads url as name.ext; a failure to enqueue shows on view. */
    public static void startDownload(Context context, View view, String name, String ext, String url, String extra) {
        AppUtils.prepareDownload(context);
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), context.getString(StringResources.app_name));
        a8.m_2 request = new a8.m_2(url, new File(folder, name + "." + ext).getPath());
        download.ApiConfig.getInstance().c(request, result -> { },
                error -> Snackbar.make(view, "Downloading failed!", Snackbar.LENGTH_LONG).show());
    }

    /** A link chosen from a list of download links, saved under fileName. */
    public static void download(Context context, String title, String fileName, String url, String quality, String size) {
        startDownload(context, ((Activity) context).findViewById(android.R.id.content), fileName, "mp4", url, "");
    }

    public static void delete(File file) {
        file.delete();
    }
}
