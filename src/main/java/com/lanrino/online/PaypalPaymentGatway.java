package com.lanrino.online;

import android.content.Context;
import android.view.View;

import com.lanrino.online.utils.BaseActivity;

// Shell: the subscription screen opens this gateway; its content is still to be written.
public class PaypalPaymentGatway extends BaseActivity {
    public static int state;

    public Context context = this;
    public View rootView;
    public String accessToken = "";
    public String orderId = "";
    /** Sent with the subscription upgrade (PaypalSubscribeRequest). */
    public int userId;
    public String name = "";
    public int subscriptionType;
    public int time;
    public String amount = "";
}
