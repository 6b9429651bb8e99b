/*
 * Handles the plain-text reply of a verification-code check for the LoginSignup screen. It first
 * switches off the activity's loader, then matches the reply exactly. On "valid Code" it closes
 * the dialog and hands the email to the activity. Any other reply shows a warning or error toast
 * and leaves the dialog open, so the user can try again. Mode 0 sends an accepted code to
 * onResetCodeVerified, and any other mode sends it to onVerified.
 */
package app.ui2;

import app.dialog.DialogHandle;
import app.http.ResponseListener;
import app.dialog.CustomDialog;
import app.toast.ToastUtil;

import com.lanrino.online.LoginSignup;

public final class CodeCheckCallback implements ResponseListener {
    public final int mode;
    public final LoginSignup activity;
    public final CustomDialog dialog;
    /**
     * Passed unchanged to the activity once the code is accepted.
     */
    public final String email;

    public CodeCheckCallback(final LoginSignup activity, final CustomDialog dialog, final String email, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public final void onResponse(final Object o) {
        // The cast assumes the listener is always given a String; any other type throws
        // ClassCastException.
        final String s = (String) o;
        final String email = this.email;
        final DialogHandle dialog = this.dialog;
        final LoginSignup activity = this.activity;
        switch (this.mode) {
            default:
                activity.loader.setActive(false);
                // Matching is exact and case-sensitive, so a reply such as "Valid Code" falls to
                // the default and shows the generic error.
                switch (s) {
                    case "valid Code":
                        dialog.dismiss();
                        activity.onVerified(email);
                        return;
                    case "Expired":
                        ToastUtil.warning(activity.instance, "Code already Expired!").show();
                        return;
                    case "Used Code":
                        ToastUtil.warning(activity.instance, "Code already Used!").show();
                        return;
                    case "Invalid Request":
                        ToastUtil.error(activity.instance, "Something Went Wrong!").show();
                        return;
                    default:
                        ToastUtil.error(activity.instance, "Something Went Wrong!").show();
                        return;
                }
            // Differs from the branch above only in calling onResetCodeVerified instead of
            // onVerified.
            case 0:
                activity.loader.setActive(false);
                switch (s) {
                    case "valid Code":
                        dialog.dismiss();
                        activity.onResetCodeVerified(email);
                        return;
                    case "Expired":
                        ToastUtil.warning(activity.instance, "Code already Expired!").show();
                        return;
                    case "Used Code":
                        ToastUtil.warning(activity.instance, "Code already Used!").show();
                        return;
                    case "Invalid Request":
                        ToastUtil.error(activity.instance, "Something Went Wrong!").show();
                        return;
                    default:
                        ToastUtil.error(activity.instance, "Something Went Wrong!").show();
                        return;
                }
        }
    }
}
