// Stands in for the Paytm SDK's payment activity (not served).
package com.paytm.pgsdk;

import android.app.Activity;
import android.webkit.WebView;

public class PaytmPGActivity extends Activity {
    public static int p;
    public WebView f;

    // the OTP found in an SMS text; the stand-in finds none
    public String l(String sms) {
        return "";
    }
}
