// Stands in for the Paytm SDK's AioMatchUserActivity (not served).
package com.paytm.pgsdk;

import android.app.Activity;

public class AioMatchUserActivity extends Activity {
}
