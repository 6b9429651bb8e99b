/*
 * Handles server replies in LoginSignup's password-reset steps, reading each reply as a String.
 * Mode 0 handles a reset-code request. On "Message has been sent" it closes the current dialog and
 * opens a four-field code dialog whose watchers and key listeners move focus between the digits.
 * Any other mode handles a password update. On success it closes the dialog, clears the stored
 * preferences and restarts at Splash. Every other reply, including an empty one, shows a toast.
 */
package app.ui4;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.lanrino.online.LoginSignup;
import com.lanrino.online.Splash;

import app.dialog.CustomDialog;

import app.net.ResponseListener;

import app.toast.ToastUtil;

import app.ui2.LayoutResources;
import app.ui2.ViewIds;
import app.ui3.DialogSubmitClickListener;

public final class LoginResponseHandler implements ResponseListener {
    public final int mode;
    public final LoginSignup activity;
    public final CustomDialog dialog;

    public LoginResponseHandler(LoginSignup activity, CustomDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        switch (mode) {
            case 0 -> {
                // Matching is exact and case-sensitive. A null response makes the String switch
                // throw NullPointerException.
                switch (((String) response)) {
                    case "Something Went Wrong!" -> ToastUtil.error(activity, "Something Went Wrong!").show();
                    case "" -> ToastUtil.error(activity, "Something Went Wrong!").show();
                    case "Email Not Registered" -> ToastUtil.warning(activity, "Email Not Registered").show();
                    case "Message has been sent" -> {
                        ToastUtil.success(activity, "Code Sended To the Mail Address!").show();
                        dialog.dismiss();
                        CustomDialog customDialog = new CustomDialog(activity);
                        customDialog.setContentView(LayoutResources.reset_password_otp);
                        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        EditText editText1 = customDialog.findViewById(ViewIds.editText1);
                        EditText editText2 = customDialog.findViewById(ViewIds.editText2);
                        EditText editText3 = customDialog.findViewById(ViewIds.editText3);
                        EditText editText4 = customDialog.findViewById(ViewIds.editText4);
                        // Each watcher moves focus on once its field holds one character, and the
                        // last field has nowhere to go.
                        editText1.addTextChangedListener(new OtpTextWatcher(editText1, editText2));
                        editText2.addTextChangedListener(new OtpTextWatcher(editText2, editText3));
                        editText3.addTextChangedListener(new OtpTextWatcher(editText3, editText4));
                        editText4.addTextChangedListener(new OtpTextWatcher(editText4, null));
                        // Backspace in an empty field returns focus to the one before it. The
                        // first field needs no such listener.
                        editText2.setOnKeyListener(new OtpBackspaceListener(editText2, editText1));
                        editText3.setOnKeyListener(new OtpBackspaceListener(editText3, editText2));
                        editText4.setOnKeyListener(new OtpBackspaceListener(editText4, editText3));
                        // The verify listener gets all four fields, the dialog and the activity.
                        customDialog.findViewById(ViewIds.verifyOtp).setOnClickListener(new DialogSubmitClickListener(customDialog, editText1, editText2, editText3, editText4, activity));
                        customDialog.show();
                    }
                    default -> ToastUtil.error(activity, "Something Went Wrong!").show();
                }
            }
            default -> {
                switch (((String) response)) {
                    case "Something Went Wrong!" -> ToastUtil.error(activity, "Something Went Wrong!").show();
                    // "Invalid Request" gets the same generic error text as an unknown reply.
                    case "Invalid Request" -> ToastUtil.error(activity, "Something Went Wrong!").show();
                    case "" -> ToastUtil.error(activity, "Something Went Wrong!").show();
                    case "Password Updated successfully" -> {
                        ToastUtil.success(activity, "Password Updated successfully!").show();
                        dialog.dismiss();
                        // Mode 0 is Context.MODE_PRIVATE, and clear() removes every entry in the
                        // "SharedPreferences" store.
                        activity.getSharedPreferences("SharedPreferences", 0).edit().clear().apply();
                        Intent intent = new Intent(activity, Splash.class);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000). If a Splash
                        // instance is already on the back stack, the activities above it are
                        // closed.
                        intent.addFlags(67108864);
                        activity.startActivity(intent);
                    }
                    default -> ToastUtil.error(activity, "Something Went Wrong!").show();
                }
            }
        }
    }
}
