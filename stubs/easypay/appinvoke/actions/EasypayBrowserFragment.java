// Stands in for the Paytm EasyPay SDK's browser fragment (not served).
package easypay.appinvoke.actions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class EasypayBrowserFragment {
    public SharedPreferences.Editor r;
    public Context g;

    // bank configuration downloaded
    public void v() {
    }

    // the bank configuration entries
    public ArrayList B() {
        return null;
    }

    public void logEvent(String event, String id) {
    }
}
