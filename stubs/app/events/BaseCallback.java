// Stands in for a bundled SDK's callback base (DelegatingCallback's superclass); only the called members.
package app.events;

import android.content.Intent;

import java.util.List;

public abstract class BaseCallback {
    public abstract void onDismiss();

    public abstract void onMessage(String message);

    public abstract void onItems(List items);

    public abstract void onProgress(int progress);

    public abstract boolean handleIntent(Intent intent, CallbackContext context);

    public abstract void onWarning(String warning);

    public abstract void onError(int code);

    public abstract void onStatus(int status);

    public abstract void onCancel();
}
