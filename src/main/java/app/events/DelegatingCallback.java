/*
 * Adapts a DispatchCallback to the BaseCallback interface. Dismiss, progress, intent, error,
 * status and cancel events go unchanged to the wrapped delegate, and message, item-list and
 * warning events stop here. The tag is stored but never read in this class.
 */
package app.events;

import android.content.Intent;

import java.util.List;

public final class DelegatingCallback extends BaseCallback {
    public final DispatchCallback delegate;
    public final String tag;

    public DelegatingCallback(String str, DispatchCallback fcmDispatchCallback) {
        this.tag = str;
        this.delegate = fcmDispatchCallback;
    }

    @Override
    public final void onDismiss() {
        this.delegate.onDismiss();
    }

    /**
     * Messages end here; the delegate never sees them.
     */
    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onItems(List list) {
    }

    @Override
    public final void onProgress(int i) {
        this.delegate.onProgress(i);
    }

    /**
     * Returns the delegate's answer as is, so this wrapper adds no intent handling of its own.
     */
    @Override
    public final boolean handleIntent(Intent intent, CallbackContext callbackContext) {
        return this.delegate.handleIntent(intent, callbackContext);
    }

    @Override
    public final void onWarning(String str) {
    }

    @Override
    public final void onError(int i) {
        this.delegate.onError(i);
    }

    @Override
    public final void onStatus(int i) {
        this.delegate.onStatus(i);
    }

    @Override
    public final void onCancel() {
        this.delegate.onCancel();
    }
}
