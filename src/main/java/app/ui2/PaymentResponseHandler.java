/*
 * Handles the server reply to an account upgrade for a PaypalPaymentGatway screen, which it
 * reaches through owner.c. An exact success message shows a confirmation bar and schedules
 * follow-up work two seconds later on the main thread. Any other reply, or a request error, shows
 * a short toast and finishes the screen.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.network.ErrorListener;
import app.network.RequestError;
import app.network.ResponseListener;

import com.lanrino.online.PaypalPaymentGatway;

public final class PaymentResponseHandler implements ErrorListener, ResponseListener<String> {
    public final com.google.gson.internal.e_2 owner;
    public final int variant;

    public PaymentResponseHandler(com.google.gson.internal.e_2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onError(RequestError error) {
        // The two variants differ only in the toast text; both finish the gateway screen.
        switch (this.variant) {
            case 0:
                PaypalPaymentGatway gateway = (PaypalPaymentGatway) this.owner.c;
                Toast.makeText(gateway.context, "Something went wrong!", 0).show();
                gateway.finish();
                return;
            default:
                PaypalPaymentGatway paymentGateway = (PaypalPaymentGatway) this.owner.c;
                Toast.makeText(paymentGateway.context, "Something went wrongQ", 0).show();
                paymentGateway.finish();
                return;
        }
    }

    @Override
    public void onSuccess(String response) {
        String message = response;
        com.google.gson.internal.e_2 owner = this.owner;
        // The match is exact and case-sensitive, so any change to the server's wording sends the
        // reply down the failure branch.
        boolean equals = message.equals("Account Upgraded Succefully");
        PaypalPaymentGatway gateway = (PaypalPaymentGatway) owner.c;
        if (equals) {
            app.widget.MessageBar.make(gateway.rootView, -1, "Account Upgraded Succefully!").show();
            // 2000L is the delay in milliseconds. Posting to the main looper lets the delayed work
            // run there, whatever thread delivered the response.
            new Handler(Looper.getMainLooper()).postDelayed(new com.zenvovel.ads.appopen.modules.d_2(owner, 12), 2000L);
        } else {
            Toast.makeText(gateway.context, "Something went wrongQ", 0).show();
            gateway.finish();
        }
    }
}
