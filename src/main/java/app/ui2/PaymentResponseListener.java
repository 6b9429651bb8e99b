/*
 * Receives the reply to an account upgrade request. One exact success text shows a message bar and
 * schedules further handling on the main thread after 2000 ms. Any other text, or an error,
 * finishes the activity at once.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;

import com.lanrino.online.UddoktaPayActivity;

import messagebar.MessageBar;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

import payment.UpgradeHandler;

public final class PaymentResponseListener implements ResponseListener, ErrorListener {
    public final UpgradeHandler holder;

    public PaymentResponseListener(UpgradeHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        UpgradeHandler holder = this.holder;
        // Compared exactly, including case and spelling, so any other reply text counts as
        // failure.
        if (response.equals("Account Upgraded Succefully")) {
            UddoktaPayActivity context = (UddoktaPayActivity) holder.activity;
            MessageBar.make(context.rootView, -1, "Account Upgraded Succefully!").show();
            new Handler(Looper.getMainLooper()).postDelayed(new com.zenvovel.ads.appopen.modules.d_2(holder, 15), 2000L);
            return;
        }
        ((UddoktaPayActivity) holder.activity).finish();
    }

    @Override
    public void onError(RequestError requestError) {
        ((UddoktaPayActivity) holder.activity).finish();
    }
}
