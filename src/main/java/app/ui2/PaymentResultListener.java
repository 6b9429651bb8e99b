/*
 * Handles the server's reply to the account upgrade request sent from the payment page bridge. The
 * same instance type serves as both success and error listener. Only the exact success text keeps
 * the payment activity open. It shows a message bar and schedules a follow-up task two seconds
 * later, while any other reply or error finishes the activity.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;

import app.messagebar.MessageBar;
import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;

import com.lanrino.online.bKashActivity;

public final class PaymentResultListener implements ResponseListener, ErrorListener {
    public final PaymentJavascriptBridge owner;

    public PaymentResultListener(PaymentJavascriptBridge paymentJavascriptBridge) {
        this.owner = paymentJavascriptBridge;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        PaymentJavascriptBridge paymentJavascriptBridge = this.owner;
        paymentJavascriptBridge.getClass();
        // The match is exact, including its spelling. Any other body, even a near match, counts as
        // failure and closes the activity.
        boolean upgraded = response.equals("Account Upgraded Succefully");
        bKashActivity activity = paymentJavascriptBridge.activity;
        if (upgraded) {
            MessageBar.make(activity.rootView, -1, "Account Upgraded Succefully!").show();
            // A Handler on the main looper runs the task on the UI thread, whatever thread
            // delivered the response, after 2000 milliseconds.
            new Handler(Looper.getMainLooper()).postDelayed(new com.zenvovel.ads.appopen.modules.d_2(paymentJavascriptBridge, 17), 2000L);
            return;
        }
        activity.finish();
    }

    @Override
    public void onErrorResponse(RequestError volleyError) {
        // Network errors end the payment activity the same way a failed reply does.
        this.owner.activity.finish();
    }
}
