/*
 * Handles clicks on the splash screen. Modes 0 and 1 both just finish the activity, and any other
 * mode asks the activity's update manager to complete an app update. For that it reads the package
 * name and the service's task runner. With no runner, an error with code -9 is logged and a failed
 * task is built; otherwise a runnable is posted to the runner's handler.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.lanrino.online.Splash;

import app.logging.PlayCoreLogger;
import app.update.AppUpdateManager;
import app.update.AppUpdateService;
import app.update.UpdateRunnable;
import app.updatecore.UpdateTaskRunner;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final Splash activity;

    public SplashClickListener(Splash splash, int i) {
        this.mode = i;
        this.activity = splash;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Splash splash = this.activity;
        switch (this.mode) {
            case 0: {
                String tag = Splash.tag;
                splash.finish();
                return;
            }
            case 1: {
                String tag = Splash.tag;
                splash.finish();
                return;
            }
            default:
                AppUpdateManager appUpdateManager = splash.appUpdateManager;
                String packageName = appUpdateManager.context.getPackageName();
                AppUpdateService appUpdateService = appUpdateManager.service;
                UpdateTaskRunner updateTaskRunner = appUpdateService.taskRunner;
                // Without a runner nothing can be posted. The failed task is created but not
                // returned, so the click simply ends.
                if (updateTaskRunner == null) {
                    Object[] errorArgs = {-9};
                    PlayCoreLogger logger = AppUpdateService.logger;
                    // Level 6 is Log.ERROR, so the message is formatted only when error logging is
                    // enabled for the PlayCore tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", errorArgs));
                    }
                    Tasks.forException(new com.google.android.gms.common.api.r_2(-9));
                    return;
                }
                AppUpdateService.logger.info("completeUpdate(%s)", new Object[]{packageName});
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // The inner runnable holds the service, the completion source and the package
                // name. The outer one wraps it with the runner, and only the outer one is posted.
                UpdateRunnable completeTask = new UpdateRunnable(appUpdateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                UpdateRunnable postedTask = new UpdateRunnable(updateTaskRunner, taskCompletionSource, taskCompletionSource, completeTask, 2);
                updateTaskRunner.getHandler().post(postedTask);
                taskCompletionSource.getTask();
                return;
        }
    }
}
