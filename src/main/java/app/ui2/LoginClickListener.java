/*
 * Click handler for the LoginSignup screen, with two behaviours chosen by the constructor used.
 * The first constructor (mode 0) reads an email field and a password field and checks that both
 * are filled and that the email fits a pattern. It then packs them into an encoded login string
 * and either posts the email to otpVerifyMail or calls onVerified at once, depending on the
 * activity's otpMode. The second constructor (mode 1) reads an email field and posts it to
 * passwordResetMail, passing the dialog to the response handler. Both requests go onto the
 * activity's RequestQueue with the same CompareResult retry policy.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.http.RequestQueue;
import app.policy.CompareResult;
import app.queue.RequestManager;
import app.dialog.CustomDialog;
import app.text.TextUtil;
import app.toast.ToastUtil;
import app.ui4.AppUtils;
import app.ui4.LoginResponseHandler;

import com.lanrino.online.LoginSignup;

import java.util.regex.Pattern;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginSignup activity;
    public final TextView firstField;
    /**
     * Typed as KeyEvent.Callback so that it can hold the password TextView in mode 0 or the
     * CustomDialog in mode 1; each branch casts it back to the type it expects.
     */
    public final KeyEvent.Callback secondField;

    public LoginClickListener(final LoginSignup activity, final TextView firstField, final TextView secondField) {
        this.mode = 0;
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    /**
     * The dialog kept here is later handed to the reset-mail response handler.
     */
    public LoginClickListener(final TextView firstField, final LoginSignup activity, final CustomDialog secondField) {
        this.mode = 1;
        this.firstField = firstField;
        this.activity = activity;
        this.secondField = secondField;
    }

    @Override
    public final void onClick(final View view) {
        final LoginSignup activity = this.activity;
        final TextView firstField = this.firstField;
        switch (this.mode) {
            case 0:
                // The loader is switched on before validation, so each early return below has to
                // switch it off again.
                activity.loader.setActive(true);
                // matches("") is true only for an empty string, so a field that holds only spaces
                // counts as filled.
                if (firstField.getText().toString().matches("") && ((TextView) secondField).getText().toString().matches("")) {
                    activity.loader.setActive(false);
                    ToastUtil.warning(activity.instance, "Please Enter Your Details.").show();
                    return;
                } else if (!firstField.getText().toString().matches("") && ((TextView) secondField).getText().toString().matches("")) {
                    activity.loader.setActive(false);
                    ToastUtil.warning(activity.instance, "Please Enter Your Password.").show();
                    return;
                } else if (firstField.getText().toString().matches("") && !((TextView) secondField).getText().toString().matches("")) {
                    activity.loader.setActive(false);
                    ToastUtil.warning(activity.instance, "Please Enter Your Email.").show();
                    return;
                } else {
                    final String trim = firstField.getText().toString().trim();
                    final String s = ((TextView) secondField).getText().toString();
                    // Combines the "login:" prefix, the trimmed email, ":" and
                    // LoginSignup.encodePassword of the untrimmed password; AppUtils.encode of
                    // that result is what later steps receive.
                    final String s2 = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.createStringBuilderWithThreeValues("login:", trim, ":").append(LoginSignup.encodePassword(s)).toString();
                    int n = 0;
                    final String encodedLogin = AppUtils.encode(s2);
                    // The pattern needs one or more dot-separated parts made of letters, digits
                    // and _+&*-, then an @, one or more domain labels each followed by a dot, and
                    // a final part of 2 to 7 letters; a domain with no dot fails.
                    final Pattern compile = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$");
                    if (trim != null) {
                        // n becomes 1 only when the trimmed email matches the pattern.
                        n = (compile.matcher(trim).matches() ? 1 : 0);
                    }
                    if (n != 0) {
                        // With otpMode 1 the trimmed email is posted to otpVerifyMail, and the
                        // result listener keeps the encoded login for the next step. Any other
                        // otpMode skips the request.
                        if (activity.otpMode == 1) {
                            final RequestQueue queue = RequestManager.getQueue(activity.instance);
                            final String s3 = TextUtil.concat(ApiConfig.apiBaseUrl, "otpVerifyMail", new StringBuilder());
                            final LoginSignupResultListener loginSignupResultListener = new LoginSignupResultListener(activity, encodedLogin, 1);
                            final ApiRequest apiRequest = new ApiRequest(s3, loginSignupResultListener, new LoginSignupResponseListener(activity, 4), trim, 0);
                            apiRequest.retryPolicy = new CompareResult(5000, 1);
                            queue.add(apiRequest);
                        }
                        else {
                            activity.onVerified(encodedLogin);
                        }
                        return;
                    }
                    // Reached when both fields are filled but the email does not fit the pattern.
                    activity.loader.setActive(false);
                    ToastUtil.warning(activity.instance, "Please Enter Valid Email Address.").show();
                    return;
                }
            default:
                // This mode checks only that the field is not empty; the email pattern is not
                // applied and the loader is not touched.
                if (firstField.getText().toString().matches("")) {
                    ToastUtil.warning(activity, "Please Enter Your Email Address Correctly.").show();
                    return;
                } else {
                    final RequestQueue queue = RequestManager.getQueue(activity);
                    final String s4 = TextUtil.concat(ApiConfig.apiBaseUrl, "passwordResetMail", new StringBuilder());
                    final LoginResponseHandler loginResponseHandler = new LoginResponseHandler(activity, (CustomDialog) this.secondField, 0);
                    // ApiRequest2 gets the field itself rather than its text. Its error listener
                    // is TaskDispatcher type 6, whose onEvent returns without acting.
                    final ApiRequest2 decodeCursor = new ApiRequest2(s4, loginResponseHandler, new TaskDispatcher(6), firstField);
                    decodeCursor.retryPolicy = new CompareResult(5000, 1);
                    queue.add(decodeCursor);
                    return;
                }
        }
    }
}
