package app.ui2;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.network.RequestQueue;
import app.queue.RequestManager;
import app.text.StringHelper;

import com.lanrino.online.bKashActivity;

public final class PaymentJavascriptBridge {
    public final bKashActivity activity;

    public PaymentJavascriptBridge(bKashActivity bkashactivity) {
        this.activity = bkashactivity;
    }

    // Called from the payment page's JavaScript once the payment has gone through.
    @JavascriptInterface
    public void onPaymentSuccess(String paymentId, String receivedSubscriptionId, String transactionId) {
        Log.d("test", paymentId + " : " + receivedSubscriptionId + " : " + transactionId);
        bKashActivity activity = this.activity;
        // The page's script calls in on a background thread; the view changes on the UI thread.
        activity.runOnUiThread(() -> activity.paymentView.setVisibility(View.GONE));
        RequestQueue requestQueue = RequestManager.newQueue(activity);
        StringBuilder sb = new StringBuilder();
        String str = "dXBncmFkZQ";
        String url = StringHelper.concat(AppConfig.apiBaseUrl, str, sb);
        requestQueue.add(new ApiRequest2(this, url, new PaymentResultListener(this), new PaymentResultListener(this), 8));
    }
}
