// Stands in for Play Core's AppUpdateManager.startUpdateFlowForResult: there is no store to run it.
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

public final class UpdateFlow {

    public static boolean start(UpdateInfo info, int type, Activity activity) throws IntentSender.SendIntentException {
        return false;
    }
}
