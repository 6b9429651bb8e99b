/*
 * Click handler for a one-time code entered across four boxes on the LoginSignup screen. It checks
 * that none of the four fields is empty, switches on the activity's loader and queues an
 * OtpVerifyRequest to passwordResetCheckCode, with a CodeCheckCallback to act on the reply. Mode 0
 * sends request mode 0 with callback mode 1 (which leads to onVerified) and error listener type
 * 10. Any other mode sends request mode 1 with callback mode 0 (which leads to
 * onResetCodeVerified) and error listener type 9.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import app.queue.RequestManager;
import app.dialog.CustomDialog;
import app.text.TextUtil;
import app.toast.ToastUtil;

import com.lanrino.online.LoginSignup;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginSignup activity;
    public final CustomDialog dialog;
    public final String email;
    public final EditText otpField1;
    public final EditText otpField2;
    public final EditText otpField3;
    public final EditText otpField4;

    public OtpVerifyClickListener(LoginSignup activity, final EditText otpField1, final EditText otpField2, final EditText otpField3, final EditText otpField4, final CustomDialog dialog, final String email, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.otpField1 = otpField1;
        this.otpField2 = otpField2;
        this.otpField3 = otpField3;
        this.otpField4 = otpField4;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public final void onClick(final View view) {
        final String email = this.email;
        final CustomDialog dialog = this.dialog;
        final LoginSignup activity = this.activity;
        switch (this.mode) {
            case 0:
                final int i = LoginSignup.state;
                activity.getClass();
                // The warning appears when any of the four fields is empty.
                if (this.otpField1.getText().toString().matches("") || this.otpField2.getText().toString().matches("") || this.otpField3.getText().toString().matches("") || this.otpField4.getText().toString().matches("")) {
                    ToastUtil.warning(activity.instance, "Please Enter a valid OTP.").show();
                    return;
                } else {
                    // The loader is switched on only after the check passes, so an empty field
                    // leaves it unchanged; CodeCheckCallback switches it off when a reply arrives.
                    activity.loader.setActive(true);
                    RequestManager.getQueue(activity.instance).add(new OtpVerifyRequest(TextUtil.concat(ApiConfig.apiBaseUrl, "passwordResetCheckCode", new StringBuilder()), new CodeCheckCallback(activity, dialog, email, 1), new LoginSignupResponseListener(activity, 10), this.otpField1, this.otpField2, this.otpField3, this.otpField4, 0));
                    return;
                }
            default:
                final int j = LoginSignup.state;
                activity.getClass();
                // Same rule as mode 0: a field that holds only a space counts as filled.
                if (this.otpField1.getText().toString().matches("") || this.otpField2.getText().toString().matches("") || this.otpField3.getText().toString().matches("") || this.otpField4.getText().toString().matches("")) {
                    ToastUtil.warning(activity.instance, "Please Enter a valid OTP.").show();
                    return;
                } else {
                    activity.loader.setActive(true);
                    // Posts to the same endpoint as mode 0; only the three mode numbers differ.
                    RequestManager.getQueue(activity.instance).add(new OtpVerifyRequest(TextUtil.concat(ApiConfig.apiBaseUrl, "passwordResetCheckCode", new StringBuilder()), new CodeCheckCallback(activity, dialog, email, 0), new LoginSignupResponseListener(activity, 9), this.otpField1, this.otpField2, this.otpField3, this.otpField4, 1));
                    return;
                }
        }
    }
}
