/*
 * Handles the text reply of a request that sends an OTP for an email on the login and signup
 * screen. The loader is turned off first, and then the exact reply text decides the outcome. OTP
 * has been sent opens a non-cancelable dialog with four entry boxes, Email Not Registered shows an
 * info toast, and anything else shows a generic error. Each box gets an OtpTextWatcher paired with
 * the next box, and from the second box on an OtpBackspaceListener paired with the previous one.
 * The verify button gets an OtpVerifyClickListener carrying the stored email.
 */
package app.ui2;

import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.lanrino.online.LoginSignup;

import app.dialog.CustomDialog;
import app.network.ResponseListener;
import app.toast.ToastHelper;
import app.ui4.OtpBackspaceListener;
import app.ui4.OtpTextWatcher;

public final class LoginSignupResultListener implements ResponseListener {
    /**
     * Mode 0 and every other value build the same dialog. They differ only in the last argument
     * given to OtpVerifyClickListener: mode 0 passes 1, and any other mode passes 0.
     */
    public final int mode;
    public final LoginSignup activity;
    /**
     * Not read here except to pass on to OtpVerifyClickListener.
     */
    public final String email;

    public LoginSignupResultListener(LoginSignup loginSignup, String email, int mode) {
        this.mode = mode;
        this.activity = loginSignup;
        this.email = email;
    }

    @Override // app.network.ResponseListener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                LoginSignup loginSignup = activity;
                // Hidden before the reply is checked, so every outcome, including the error toast,
                // leaves the loader off.
                loginSignup.loader.setLoading(false);
                // Matching is exact and case sensitive on the whole body, so a JSON body or extra
                // whitespace falls to the default error toast. A switch on a null string throws
                // NullPointerException.
                switch (str) {
                    case "OTP has been sent":
                        CustomDialog customDialog = new CustomDialog(loginSignup.context);
                        // Made non-cancelable, so back or a tap outside does not dismiss it. The
                        // dialog is also passed to the verify listener.
                        customDialog.setCancelable(false);
                        customDialog.setContentView(R.layout.reset_password_otp);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background shows.
                        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        EditText editText = (EditText) customDialog.findViewById(R.id.editText1);
                        EditText editText2 = (EditText) customDialog.findViewById(R.id.editText2);
                        EditText editText3 = (EditText) customDialog.findViewById(R.id.editText3);
                        EditText editText4 = (EditText) customDialog.findViewById(R.id.editText4);
                        editText.addTextChangedListener(new OtpTextWatcher(editText, editText2));
                        editText2.addTextChangedListener(new OtpTextWatcher(editText2, editText3));
                        editText3.addTextChangedListener(new OtpTextWatcher(editText3, editText4));
                        // The last box has no next box, so its watcher gets null.
                        editText4.addTextChangedListener(new OtpTextWatcher(editText4, null));
                        // The first box has no previous box, so it gets no backspace listener.
                        editText2.setOnKeyListener(new OtpBackspaceListener(editText2, editText));
                        editText3.setOnKeyListener(new OtpBackspaceListener(editText3, editText2));
                        editText4.setOnKeyListener(new OtpBackspaceListener(editText4, editText3));
                        customDialog.findViewById(R.id.verifyOtp).setOnClickListener(new OtpVerifyClickListener(loginSignup, editText, editText2, editText3, editText4, customDialog, this.email, 1));
                        customDialog.show();
                        break;
                    case "Email Not Registered":
                        ToastHelper.info(loginSignup.context, "Email Not Registered").show();
                        break;
                    case "Something Went Wrong!":
                    // The empty body and the named error share the default branch with any unknown
                    // text.
                    case "":
                    default:
                        ToastHelper.error(loginSignup.context, "Something Went Wrong!").show();
                        break;
                }
                break;
            default:
                LoginSignup loginSignup2 = activity;
                loginSignup2.loader.setLoading(false);
                switch (str) {
                    case "OTP has been sent":
                        CustomDialog customDialog = new CustomDialog(loginSignup2.context);
                        customDialog.setCancelable(false);
                        customDialog.setContentView(R.layout.reset_password_otp);
                        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        EditText editText = (EditText) customDialog.findViewById(R.id.editText1);
                        EditText editText2 = (EditText) customDialog.findViewById(R.id.editText2);
                        EditText editText3 = (EditText) customDialog.findViewById(R.id.editText3);
                        EditText editText4 = (EditText) customDialog.findViewById(R.id.editText4);
                        editText.addTextChangedListener(new OtpTextWatcher(editText, editText2));
                        editText2.addTextChangedListener(new OtpTextWatcher(editText2, editText3));
                        editText3.addTextChangedListener(new OtpTextWatcher(editText3, editText4));
                        editText4.addTextChangedListener(new OtpTextWatcher(editText4, null));
                        editText2.setOnKeyListener(new OtpBackspaceListener(editText2, editText));
                        editText3.setOnKeyListener(new OtpBackspaceListener(editText3, editText2));
                        editText4.setOnKeyListener(new OtpBackspaceListener(editText4, editText3));
                        // Same dialog as the mode 0 branch; only the final argument of the verify
                        // listener differs.
                        customDialog.findViewById(R.id.verifyOtp).setOnClickListener(new OtpVerifyClickListener(loginSignup2, editText, editText2, editText3, editText4, customDialog, email, 0));
                        customDialog.show();
                        break;
                    case "Email Not Registered":
                        ToastHelper.info(loginSignup2.context, "Email Not Registered").show();
                        break;
                    case "Something Went Wrong!":
                    case "":
                    default:
                        ToastHelper.error(loginSignup2.context, "Something Went Wrong!").show();
                        break;
                }
                break;
        }
    }
}
