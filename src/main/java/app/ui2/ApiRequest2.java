/*
 * Builds a network request whose headers and form parameters are picked by an integer type code
 * and read from a payload object given at construction. getHeaders and getParams both switch on
 * type and cast payload to the class that branch expects. So each code must be paired with the
 * matching payload class, or the cast throws ClassCastException. Codes 0, 5, 6 and 8 send
 * subscription fields from payment screens, 2 and 7 send a tmdb id, 3 requests client credentials,
 * 1 sends the device id, and the rest send a trimmed mail address.
 */
package app.ui2;

import android.provider.Settings;
import android.widget.TextView;

import com.lanrino.online.FlutterwavePaymentGatway;
import com.lanrino.online.Home;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.PaypalPaymentGatway;
import com.lanrino.online.Player;
import com.lanrino.online.Razorpay_Payment_gatway;
import com.lanrino.online.UddoktaPayActivity;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.common.ValueHolder;
import network.ErrorListener;
import network.ResponseListener;
import app.request.TextRequest;
import app.ui4.AppUtils;
import app.ui4.LoginResponseHandler;

public final class ApiRequest2 extends TextRequest {

    /**
     * Selects the header and parameter branch; codes with no case of their own fall to the default
     * branches, which use super.getHeaders and the mail parameter.
     */
    public final int type;
    public final Object payload;

    public ApiRequest2(Object response, String url, ResponseListener responseListener, ErrorListener errorListener, int type) {
        super(1, url, responseListener, errorListener);
        this.type = type;
        this.payload = response;
    }

    /**
     * Fixes type 9, so the headers carry x-api-key and getParams falls to its default branch,
     * sending the view's text as mail.
     */
    public ApiRequest2(String url, LoginResponseHandler responseListener, TaskDispatcher errorListener, TextView view) {
        super(1, url, responseListener, errorListener);
        this.type = 9;
        this.payload = view;
    }

    /**
     * Always targets AppConfig.ratingUrl, with the given activity as payload, so the chosen type
     * must be one whose branches cast payload to a class that activity actually is.
     */
    public ApiRequest2(BaseActivity response, ResponseListener responseListener, ErrorListener errorListener, int type) {
        super(1, AppConfig.ratingUrl, responseListener, errorListener);
        this.type = type;
        this.payload = response;
    }

    @Override
    public Map getHeaders() {
        // Types 2 and 7, and any code not listed here, take super.getHeaders and send no API key
        // header.
        switch (type) {
            case 0 :
            case 4:
            case 1:
            case 5:
            case 6:
            case 8:
            case 9: {

                HashMap headers = new HashMap();
                headers.put("x-api-key", AppConfig.apiKey);
                return headers;

            }
            case 3: {

                HashMap params = new HashMap();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                // Joins client id and secret with a colon and Base64-encodes the result for HTTP
                // Basic authentication; for id abc and secret xyz the encoded text is abc:xyz.
                String userCredentials = ((PaypalPaymentGatway) payload).clientId + ":" + ((PaypalPaymentGatway) payload).clientSecret;
                String basicAuth = "Basic " + AppUtils.encodeBase64(userCredentials);
                params.put("Authorization", basicAuth);
                return params;
            }
            default:
                return super.getHeaders();
        }
    }

    @Override
    public final Map getParams() {
        switch (type) {

            case 1 : {

                HashMap params = new HashMap();
                // Reads the device's ANDROID_ID through the Home screen's content resolver, so
                // payload must be a Home.
                String android_id = Settings.Secure.getString(((Home) payload).getContentResolver(), Settings.Secure.ANDROID_ID);
                params.put("device", android_id);
                return params;

            }
            case 2 : {

                HashMap params = new HashMap();
                params.put("ctype","1");
                params.put("tmdbid", String.valueOf(((MovieDetails) payload).tmdbId));
                // Both tmdb-based types, 2 here and 7 below, send the AppConfig client token under
                // this same key.
                params.put("bGljZW5zZV9jb2Rl", AppConfig.clientToken);
                return params;

            }
            case 3 : {

                HashMap params = new HashMap();
                // This is the standard OAuth 2.0 client-credentials grant, sent with the form
                // content type and Basic header that getHeaders sets for type 3.
                params.put("grant_type", "client_credentials");
                return params;
            }
            case 4 : {

                HashMap params = new HashMap();
                params.put("url",((Player) payload).videoUrl);
                return params;
            }
            case 7 : {

                HashMap params = new HashMap();
                params.put("ctype","1");
                params.put("tmdbid", String.valueOf(((WebSeriesDetails) payload).tmdbId));
                params.put("bGljZW5zZV9jb2Rl", AppConfig.clientToken);
                return params;

            }
            case 0: {
                HashMap params = new HashMap();
                params.put("User_ID", String.valueOf(((FlutterwavePaymentGatway) payload).userId));
                params.put("name", ((FlutterwavePaymentGatway) payload).name);
                params.put("subscription_type", String.valueOf(((FlutterwavePaymentGatway) payload).subscriptionType));
                params.put("time", String.valueOf(((FlutterwavePaymentGatway) payload).time));
                params.put("amount", String.valueOf(((FlutterwavePaymentGatway) payload).amount  ));
                return params;
            } case 5: {
                HashMap params = new HashMap();
                params.put("User_ID", String.valueOf(((Razorpay_Payment_gatway) payload).userId));
                params.put("name", ((Razorpay_Payment_gatway) payload).name);
                params.put("subscription_type", String.valueOf(((Razorpay_Payment_gatway) payload).subscriptionType));
                params.put("time", String.valueOf(((Razorpay_Payment_gatway) payload).time));
                params.put("amount", String.valueOf(((Razorpay_Payment_gatway) payload).amount));
                return params;
            } case 6: {
                HashMap params = new HashMap();
                // Type 6 wraps its activity in a ValueHolder: user, plan and time come from the
                // owner, while amount comes from the holder's value, which must be a String; a
                // null value is sent as the text null.
                params.put("User_ID", String.valueOf(((UddoktaPayActivity) ((ValueHolder) payload).owner).userId));
                params.put("name", ((UddoktaPayActivity) ((ValueHolder) payload).owner).name);
                params.put("subscription_type", String.valueOf(((UddoktaPayActivity) ((ValueHolder) payload).owner).subscriptionType));
                params.put("time", String.valueOf(((UddoktaPayActivity) ((ValueHolder) payload).owner).time));
                params.put("amount", String.valueOf((String) ((ValueHolder) payload).value));
                return params;
            }
            case 8: {
                HashMap params = new HashMap();
                // Plan fields are read through the bridge's activity rather than from the payload
                // itself.
                params.put("User_ID", String.valueOf(((PaymentJavascriptBridge) payload).activity.userId));
                params.put("name", ((PaymentJavascriptBridge) payload).activity.planName);
                params.put("subscription_type", String.valueOf(((PaymentJavascriptBridge) payload).activity.subscriptionType));
                params.put("time", String.valueOf(((PaymentJavascriptBridge) payload).activity.planTime));
                params.put("amount", String.valueOf(((PaymentJavascriptBridge) payload).activity.planAmount));
                return params;
            }
            default : {

                HashMap params = new HashMap();
                params.put("mail", ((TextView) payload).getText().toString().trim());
                return params;

            }
        }
    }
}
