/*
 * Timer task that re-checks three AppUtils conditions on each run and updates three dialogs to
 * match. A passing first check posts a NoticeDialogRunnable in mode 1, which hides the dialog, and
 * a failing one posts mode 0, which shows it. A set status flag shows the progress holder's
 * dialog, otherwise it is hidden. A detection posts a runnable for the info holder, and otherwise
 * the info dialog is dismissed if it is showing.
 */
package app.ui4;

import android.app.Dialog;

import app.common.InfoDialogHolder;
import app.support.NoticeDialogHolder;
import app.ui.MultiCallback;
import app.ui2.AppConfig;

import com.lanrino.online.utils.BaseActivity;

import java.util.TimerTask;

public final class DialogCheckTask extends TimerTask {
    public final BaseActivity activity;
    public final NoticeDialogHolder noticeHolder;
    public final MultiCallback progressHolder;
    public final InfoDialogHolder infoHolder;

    public DialogCheckTask(BaseActivity activity, NoticeDialogHolder noticeHolder,
                           MultiCallback progressHolder, InfoDialogHolder infoHolder) {
        this.activity = activity;
        this.noticeHolder = noticeHolder;
        this.progressHolder = progressHolder;
        this.infoHolder = infoHolder;
    }

    @Override
    public final void run() {
        BaseActivity host = activity;
        // Once the activity is finishing, the run stops here and touches no dialog.
        if (host.activity.isFinishing()) return;

        if (AppUtils.passesCheck(host.activity)) {
            host.runOnUiThread(new NoticeDialogRunnable(noticeHolder, 1));
        } else {
            host.runOnUiThread(new NoticeDialogRunnable(noticeHolder, 0));
        }

        if (AppUtils.isFlagSet(AppConfig.statusFlag)) {
            host.runOnUiThread(new ProgressDialogRunnable(progressHolder, 0));
        } else {
            host.runOnUiThread(new ProgressDialogRunnable(progressHolder, 1));
        }

        if (AppUtils.isDetected(host.activity, AppConfig.detectionTarget)) {
            host.runOnUiThread(new com.zenvovel.ads.appopen.modules.d_2(infoHolder, 14));
        } else {
            Dialog dialog = (Dialog) infoHolder.target;
            if (dialog.isShowing()) dialog.dismiss();
        }
    }
}
