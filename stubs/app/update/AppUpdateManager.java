// Stands in for Play Core's AppUpdateManager: no store here, so it always answers that no update is available.
package app.update;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appupdate.UpdateInfo;

public final class AppUpdateManager {

    public final Context context;
    public final AppUpdateService service = new AppUpdateService();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Availability 1 = UPDATE_NOT_AVAILABLE. */
    public Task<UpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(1));
    }
}
