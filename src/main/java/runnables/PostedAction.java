package runnables;

import android.content.Intent;
import android.net.Uri;

import app.callbacks.CallbackHub;
import payments.Notifier;

/**
 * A step posted to the main looper. Kind 3 opens the payment page's address in the browser.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final CallbackHub owner;
    public final String value;

    public PostedAction(int kind, CallbackHub owner, String value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Notifier) owner.target).host.context.startActivity(intent);
        }
    }
}
