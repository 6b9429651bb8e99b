// Stands in for fetch2's DefaultStorageResolver: where a download's file goes.
package R1;

import android.content.Context;

import java.io.File;

public final class d_2 {
    public final Context context;
    public final String tempDir;

    public d_2(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }

    /** An absolute path as given; a relative one under the app's files. */
    public File file(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(context.getFilesDir(), path);
    }
}
