package com.google.gson.internal;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.tonyodev.fetch2.database.h_2;

/**
 * One object with several roles, picked by kind: kind 19 ends the remote config fetch with its
 * response; kind 11 holds the PayPal screen in c and listens to its checkout; as the download coordinator, c is the download store;
 * made with a context alone, it is a list screen's loading UI.
 */
public final class e_2 implements SuccessContinuation<Object, Object>, checkout.CheckoutListener {
    public final Object owner;
    public final int kind;
    public Object c;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.c = owner;
    }

    public e_2(Context context) {
        this(context, 0);
    }

    private Dialog loading;

    // shows a progress dialog while a page loads, hides it after
    public void l(Boolean show) {
        if (Boolean.TRUE.equals(show)) {
            if (loading == null) {
                loading = new Dialog((Context) owner);
                loading.setContentView(new ProgressBar((Context) owner));
            }
            loading.show();
        } else if (loading != null) {
            loading.dismiss();
        }
    }

    // kind 19: whatever the cache steps gave, the fetch's response is the result
    @Override
    public Task<Object> then(Object unused) {
        return Tasks.forResult(owner);
    }

    // kind 11, the PayPal checkout's listener: back from the page, the order is captured
    // (TaggedCallback kind 10 then asks the server for the upgrade); a refused capture goes to
    // PaymentResponseHandler 0, which closes the screen
    @Override
    public void onSuccess(payment.CheckoutResult result) {
        com.lanrino.online.PaypalPaymentGatway gateway = (com.lanrino.online.PaypalPaymentGatway) c;
        network.RequestQueue queue = network.RequestManager.getQueue(gateway);
        String url = com.lanrino.online.PaypalPaymentGatway.baseUrl(gateway.environment) + "/v2/checkout/orders/" + result.orderId + "/capture";
        queue.add(new app.ui2.PaypalSubscribeRequest(this, url, new app.dispatch2.TaggedCallback(10, this, queue),
                new app.ui2.PaymentResponseHandler(this, 0), 0));
    }

    // the download as observers see it
    public h_2 n(int id, h_2 download) {
        return download;
    }
}
