// Stands in for AndroidX MediaRouter's MediaRouteProviderService (not served): its provider and reply sending.
package androidx.mediarouter.media;

import android.app.Service;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public abstract class MediaRouteProviderService extends Service {
    public Provider provider;

    /** The route provider this service publishes. */
    public static class Provider {
        public Bundle descriptor;
    }

    /** sendReply: a message to a client; false when the client is gone. */
    public static boolean e(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = requestId;
        msg.arg2 = arg;
        msg.obj = obj;
        msg.setData(data);
        try {
            messenger.send(msg);
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
