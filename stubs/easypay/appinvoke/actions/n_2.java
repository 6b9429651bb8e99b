// Stands in for the Paytm EasyPay SDK's net-banking helper (not served).
package easypay.appinvoke.actions;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public class n_2 {
    public EasypayBrowserFragment j;
    public Map k;
    public Activity h;
    public View c;
    public View d;
    public View g;
    public View f;
    public WebView i;

    public void i(String value) {
    }

    public static void b(n_2 helper, String js, String event) {
    }
}
