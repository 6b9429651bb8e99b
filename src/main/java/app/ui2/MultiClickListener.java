/*
 * Handles clicks for three screens, chosen by the mode field. Mode 0 checks a signup form and then
 * either sends an OTP request or completes signup; mode 1 opens a playback-speed picker; any other
 * mode submits a password reset. The view, input, data and extra fields are untyped, and each mode
 * casts them to the types it expects, so the caller must pass objects that match the mode.
 */
package app.ui2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui4.AppUtils;
import app.ui4.LoginResponseHandler;

import choice.ChoiceClickListener;

import com.lanrino.online.LoginSignup;
import com.lanrino.online.Player;

import app.dialog.CustomDialog;

import network.Request;
import network.RequestQueue;

import netutil.RequestManager;

import policy.CompareResult;

import strings.UrlBuilder;

import toast.ToastUtil;

import java.util.regex.Pattern;

public final class MultiClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Object data;
    public final Object extra;
    public final int mode;
    public final Object view;
    public final Object input;

    /**
     * Fixes mode 2, which falls into the default branch of onClick. Here view is the password
     * field, input its repeat, data the dialog and extra the string passed on to the reset
     * request.
     */
    public MultiClickListener(EditText view, EditText input, LoginSignup activity, CustomDialog data, String extra) {
        this.mode = 2;
        this.view = view;
        this.input = input;
        this.activity = activity;
        this.data = data;
        this.extra = extra;
    }

    public MultiClickListener(AppCompatActivity activity, Object view, Object input, Object data, Object extra, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
        this.input = input;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        final LoginSignup loginSignup;
        String encoded;
        final int currentMode = this.mode;
        Object extraValue = this.extra;
        Object dataValue = this.data;
        Object inputValue = this.input;
        final AppCompatActivity currentActivity = this.activity;
        Object viewValue = this.view;
        switch (currentMode) {
            case 0:
                final LoginSignup signup = (LoginSignup) currentActivity;
                signup.progressView.setLoading(true);
                // In mode 0, view holds the name, input the e-mail, data the password and extra
                // its confirmation, all as TextViews. The loading indicator is turned on first,
                // and each failing check turns it off again.
                TextView nameView = (TextView) viewValue;
                // The "enter your details" toast shows when any of the four fields is empty.
                if (((TextView) inputValue).getText().toString().matches("") || ((TextView) dataValue).getText().toString().matches("")
                        || nameView.getText().toString().matches("") || ((TextView) extraValue).getText().toString().matches("")) {
                        signup.progressView.setLoading(false);
                        ToastUtil.create(signup.activity, "Please Enter Your Details Correctly.").show();
                        break;
                }
                // Exact String.equals comparison, so a trailing space makes the two passwords
                // differ.
                if (!((TextView) dataValue).getText().toString().equals(((TextView) extraValue).getText().toString())) {
                    signup.progressView.setLoading(false);
                    ToastUtil.create(signup.activity, "Password and Confirm Password Not Matching.").show();
                } else {
                    String userName = nameView.getText().toString();
                    String email = ((TextView) inputValue).getText().toString();
                    String emailTrimmed = email.trim();
                    String password = ((TextView) dataValue).getText().toString();
                    String emailPattern = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$";
                    if (emailTrimmed == null ? false : Pattern.compile(emailPattern).matcher(emailTrimmed).matches()) {
                        // Builds a colon-separated payload from the literal signup, the name, the
                        // trimmed e-mail and LoginSignup.encodePassword(password), then passes the
                        // whole string to AppUtils.encode.
                        encoded = AppUtils.encode(android.support.v4.media.g_2.u("signup:", userName, ":", emailTrimmed, ":").append(LoginSignup.encodePassword(password)).toString());
                        // Mode 1 verifies the e-mail with an OTP before signing up
                        if (signup.otpMode == 1) {
                            RequestQueue queue = RequestManager.newRequestQueue(signup.activity);
                            String url = UrlBuilder.build(ApiConfig.apiBaseUrl, "otpVerifyMail", new StringBuilder());
                            // ApiRequest type 1 sends the trimmed e-mail with type=signup to
                            // otpVerifyMail. The encoded payload is handed to the success listener
                            // so that signup can continue once the reply arrives.
                            Request request = new ApiRequest(url, new LoginSignupResultListener(signup, encoded, 0), new LoginSignupResponseListener(signup, 0), emailTrimmed, 1);
                            request.retryPolicy = new CompareResult(5000, 1);
                            queue.add(request);
                        } else {
                            // Without OTP mode the encoded payload goes straight to
                            // completeSignup, and no request is made here.
                            signup.completeSignup(encoded);
                        }
                    } else {
                        signup.progressView.setLoading(false);
                        ToastUtil.create(signup.activity, "Please Enter Valid Email Address.").show();
                    }
                }
                break;
            case 1:
                int listenerType = 1;
                final Player player = (Player) currentActivity;
                AlertDialog.Builder builder = new AlertDialog.Builder(player);
                builder.setTitle("Select Player Speed");
                // In mode 1, input and data are one-element int arrays, so the dialog listeners
                // can change the shared selection in place. input's first element is the item
                // checked when the dialog opens, view holds the speed labels, and extra holds the
                // float speeds given to the Ok listener.
                final int[] selectedHolder = (int[]) inputValue;
                int selected = selectedHolder[0];
                final int[] indexHolder = (int[]) dataValue;
                AlertDialog.Builder positiveBuilder = builder.setSingleChoiceItems((String[]) viewValue, selected, new ChoiceClickListener(indexHolder, listenerType)).setPositiveButton("Ok", new androidx.appcompat.widget.E_2(player, (float[]) extraValue, indexHolder, selectedHolder));
                com.flutterwave.raveandroid.account.a_2 cancelListener = new com.flutterwave.raveandroid.account.a_2(2);
                positiveBuilder.setNegativeButton("Cancel", cancelListener);
                builder.create().show();
                break;
            default:
                // In the default mode, view and input are the two password fields, data is the
                // dialog given to the response handler, and extra is a string passed to
                // ApiParamsRequest together with the password field.
                EditText passwordText = (EditText) viewValue;
                // A non-empty password typed the same twice goes on to the reset request.
                if (!passwordText.getText().toString().matches("") && passwordText.getText().toString().equals(((EditText) inputValue).getText().toString())) {
                    RequestQueue resetQueue = RequestManager.newRequestQueue(currentActivity);
                    loginSignup = (LoginSignup) currentActivity;
                    ApiParamsRequest resetRequest = new ApiParamsRequest(UrlBuilder.build(ApiConfig.apiBaseUrl, "passwordResetPassword", new StringBuilder()), new LoginResponseHandler(loginSignup, (CustomDialog) dataValue, 1), new TaskDispatcher(6), (String) extraValue, passwordText);
                    resetQueue.add(resetRequest);
                    break;
                } else {
                    loginSignup = (LoginSignup) currentActivity;
                    // This toast is shown both for an empty password and for two entries that
                    // differ.
                    ToastUtil.create(loginSignup, "Please Enter a Valid Password!").show();
                    return;
                }
        }
    }

}
