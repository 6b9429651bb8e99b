package com.lanrino.online;

import com.lanrino.online.utils.BaseActivity;

// Shell: the subscription screen opens this gateway; its content is still to be written.
public class Razorpay_Payment_gatway extends BaseActivity {
    public static int state;
}
