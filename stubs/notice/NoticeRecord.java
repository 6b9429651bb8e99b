// Stands in for Material's SnackbarManager.SnackbarRecord (private there).
package notice;

import java.lang.ref.WeakReference;

public final class NoticeRecord {
    public final WeakReference<NoticeCallback> callback;
    public int duration;
    public boolean paused;

    public NoticeRecord(int duration, NoticeCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
