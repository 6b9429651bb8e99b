/*
 * Builds the header and body maps for a request whose body depends on an integer mode. The
 * constructor that takes an activity sets the mode from its argument, and the one that takes an
 * EditText fixes it at 6. Both pass 1, the URL and the listeners to the superclass. Each mode
 * casts the target to a different screen type. The value is a String in modes 0, 1, 3, 4 and 6 and
 * an EditText in modes 2 and 5, so mode, target and value must match or a ClassCastException is
 * thrown when the body is built.
 */
package app.ui2;

import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrino.online.CustomPaymentActivity;
import com.lanrino.online.LiveTVSearch;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.Splash;
import com.lanrino.online.SubscriptionList;
import com.lanrino.online.WebSeriesDetails;

import java.util.HashMap;
import java.util.Map;

import app.ui4.AppUtils;
import app.ui4.LoginResponseHandler;

public final class ApiParamsRequest extends K1.h_2 {
    public final int mode;
    public final KeyEvent.Callback target;
    public final Object value;

    public ApiParamsRequest(AppCompatActivity activity, String url, network.ResponseListener responseListener, network.ErrorListener errorListener, Object value, int mode) {
        super(1, url, responseListener, errorListener);
        this.mode = mode;
        this.target = activity;
        this.value = value;
    }

    // request headers
    @Override
    public Map h() {
        Map params = new HashMap();

        // Every mode falls through to default, so each request gets the same single header
        // carrying the configured API key.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                params.put("x-api-key", AppConfig.apiKey);
                return params;
        }
    }

    // request body parameters, chosen by mode
    @Override
    public Map i() {
        Map params;

        // Modes 0 to 5 each read their fields from the activity passed in; any other mode,
        // including 6, takes the EditText branch at the bottom.
        switch (mode) {
            case 0: {
                params = new HashMap();
                var target1 = (CustomPaymentActivity) this.target;
                params.put("user_id", String.valueOf(target1.userId));
                // This entry and the next both use the spinner's selected index, so the
                // paymentMethods list must have the same order and size as the spinner items.
                params.put("payment_type", target1.paymentTypeSpinner.getItems().get(target1.paymentTypeSpinner.getSelectedIndex()).toString());
                // The selected method's payment_details element is turned into text and its first
                // and last characters are cut off: a JSON string abc prints with its quotes and
                // leaves abc, an object loses its braces, and text shorter than two characters
                // throws.
                params.put("payment_details", target1.paymentMethods.get(target1.paymentTypeSpinner.getSelectedIndex()).getAsJsonObject().get("payment_details").toString().substring(1, target1.paymentMethods.get(target1.paymentTypeSpinner.getSelectedIndex()).getAsJsonObject().get("payment_details").toString().length() - 1));
                params.put("subscription_name", target1.subscriptionName);
                params.put("subscription_type", String.valueOf(target1.subscriptionType));
                params.put("subscription_time", String.valueOf(target1.subscriptionTime));
                params.put("subscription_amount", String.valueOf(target1.subscriptionAmount));
                params.put("subscription_currency", String.valueOf(target1.subscriptionCurrency));
                params.put("uploaded_image", (String) this.value);
                return params;
            }
            case 1: {
                params = new HashMap();
                var target1 = (LiveTVSearch) this.target;
                params.put("search", (String) this.value);
                params.put("onlypremium", String.valueOf(target1.onlyPremium));
                return params;
            }
            case 2: {
                params = new HashMap();
                var target1 = (MovieDetails) this.target;
                params.put("user_id", String.valueOf(target1.userId));
                params.put("content_id", String.valueOf(target1.contentId));
                // The movie screen sends content type 1; the web series branch sends 2 with the
                // same other fields.
                params.put("content_type", String.valueOf(1));
                params.put("comment", ((EditText) this.value).getText().toString());
                return params;
            }
            case 3: {
                params = new HashMap();
                var target1 = (Splash) this.target;
                params.put("encoded", (String) this.value);
                // The device field is the Android ID, read through the splash activity's content
                // resolver.
                params.put("device", android.provider.Settings.Secure.getString(target1.getContentResolver(), Settings.Secure.ANDROID_ID));
                return params;
            }
            case 4: {
                params = new HashMap();
                var target1 = (SubscriptionList) this.target;
                params.put("couponCode", (String) this.value);
                params.put("C_User_ID", String.valueOf(target1.userId));
                return params;
            }

            case 5: {
                params = new HashMap();
                var target1 = (WebSeriesDetails) this.target;
                params.put("user_id", String.valueOf(target1.userId));
                params.put("content_id", String.valueOf(target1.contentId));
                params.put("content_type", String.valueOf(2));
                params.put("comment", ((EditText) this.value).getText().toString());
                return params;

            }
            default:
                params = new HashMap();
                var target1 = (EditText) this.target;
                params.put("code", (String) this.value);
                // The password is read from the EditText when this body is built, not when the
                // request is constructed, and is passed through AppUtils.encodePassword before it
                // is sent.
                params.put("pass", AppUtils.encodePassword(target1.getText().toString()));
                return params;
        }

    }

    public ApiParamsRequest(String url, LoginResponseHandler responseListener, TaskDispatcher errorListener, String value, EditText target) {
        super(1, url, responseListener, errorListener);

        // Mode is fixed at 6, which no case names, so requests from this constructor always reach
        // the default branch of both switches.
        mode = 6;
        this.value = value;
        this.target = target;
    }
}
