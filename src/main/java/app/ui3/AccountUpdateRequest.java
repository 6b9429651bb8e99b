/*
 * Sends an account update with method 1 through BaseRequest. getHeaders adds the API key, and
 * getParams builds the form from the user id and the three inputs. Both read their values when
 * they are called, not when the request is built, so what is sent is the text in the fields at
 * that moment.
 */
package app.ui3;

import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import app.net.BaseRequest;
import app.ui2.AppConfig;
import app.ui4.AppUtils;

/**
 * Sends the account's new name, e-mail and password for the user whose ID it is given.
 */
public final class AccountUpdateRequest extends BaseRequest {
    public final int userId;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText passwordInput;

    public AccountUpdateRequest(String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener,
                                int userId, EditText nameInput, EditText emailInput, EditText passwordInput) {
        super(1, url, listener, errorListener);
        this.userId = userId;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public Map getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // apiKey stays empty until Splash fills it from remote config.
        headers.put("x-api-key", AppConfig.apiKey);
        return headers;
    }

    @Override
    public Map getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as decimal text; for example, 42 becomes "42".
        params.put("user_id", String.valueOf(userId));
        params.put("name", nameInput.getText().toString());
        params.put("email", emailInput.getText().toString());
        // Sent encoded, as sign-in and the password reset send it
        params.put("password", AppUtils.encodePassword(passwordInput.getText().toString()));
        return params;
    }
}
