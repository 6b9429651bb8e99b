// Stands in for a bundled SDK's callback that DelegatingCallback hands its events to.
package app.events;

import android.content.Intent;

public interface DispatchCallback {
    void onDismiss();

    void onProgress(int progress);

    boolean handleIntent(Intent intent, CallbackContext context);

    void onError(int code);

    void onStatus(int status);

    void onCancel();
}
