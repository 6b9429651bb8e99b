/*
 * Handles the server's verdict on a four-digit reset code. On "valid Code" it closes the code
 * dialog, joins the four digits into one string and opens the new-password dialog. Its reset
 * button gets a MultiClickListener holding both password fields, the activity, that dialog and the
 * code. "Expired" and "Used Code" show warnings, and every other reply shows a generic error
 * toast.
 */
package app.ui4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.lanrino.online.LoginSignup;

import app.dialog.CustomDialog;

import app.net.ResponseListener;

import app.toast.ToastUtil;

import app.ui2.LayoutResources;
import app.ui2.MultiClickListener;
import app.ui2.ViewIds;

public final class ResetCodeResponseHandler implements ResponseListener {
    public final LoginSignup activity;
    public final CustomDialog dialog;
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;

    public ResetCodeResponseHandler(CustomDialog dialog, EditText digit1, EditText digit2, EditText digit3, EditText digit4, LoginSignup activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
    }

    @Override
    public final void onResponse(Object response) {
        // Matching is exact and case-sensitive, so "Valid Code" would fall to the default error. A
        // null response throws NullPointerException.
        switch (((String) response)) {
            case "valid Code" -> {
                dialog.dismiss();
                // Fields are joined in order, so digits 1, 2, 3, 4 give "1234". An empty field
                // shortens the code instead of failing here.
                String string2 = digit1.getText().toString() + digit2.getText().toString() + digit3.getText().toString() + digit4.getText().toString();
                CustomDialog customDialog = new CustomDialog(activity);
                customDialog.setContentView(LayoutResources.reset_password);
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                EditText editText = customDialog.findViewById(ViewIds.newPassEditText);
                EditText editText2 = customDialog.findViewById(ViewIds.newConfirmPassEditText);
                // The code is passed along so the password step can send it with the new password.
                customDialog.findViewById(ViewIds.resetPass).setOnClickListener(new MultiClickListener(editText, editText2, activity, customDialog, string2));
                customDialog.show();
            }
            case "Invalid Request" -> ToastUtil.error(activity, "Something Went Wrong!").show();
            case "Expired" -> ToastUtil.warning(activity, "Code already Expired!").show();
            case "Used Code" -> ToastUtil.warning(activity, "Code already Used!").show();
            default -> ToastUtil.error(activity, "Something Went Wrong!").show();
        }
    }
}
