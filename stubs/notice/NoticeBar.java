// Stands in for Material's transient bottom bar handler (package-private there).
package notice;

import android.os.Handler;
import android.os.Looper;

public final class NoticeBar {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
