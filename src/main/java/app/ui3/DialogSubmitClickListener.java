/*
 * Submits one of three dialog forms, chosen by mode: a report (mode 0, createReport), a content
 * request (mode 1, addRequest) or a password reset code check (mode 2, passwordResetCheckCode).
 * The first constructor serves modes 0 and 1 and the second always sets mode 2. The shared fields
 * hold differently typed objects per mode and onClick casts them back, so each case's casts must
 * match what its constructor stored. Results go to ReportResultCallback or
 * ResetCodeResponseHandler.
 */
package app.ui3;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanrino.online.LoginSignup;

import app.net.RequestManager;
import app.net.RequestQueue;
import app.dialog.CustomDialog;
import app.ui2.AppConfig;
import app.ui2.OtpVerifyRequest;
import app.ui2.TaskDispatcher;
import app.ui4.ResetCodeResponseHandler;
import app.util.ToastUtil;
import app.util.UrlBuilder;

public final class DialogSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText firstInput;
    public final EditText secondInput;
    /**
     * target, dialog, host and source change type with mode: fragment, Dialog, user id string and
     * spinner for modes 0 and 1; EditText, EditText, LoginSignup and CustomDialog for mode 2.
     */
    public final Object target;
    public final KeyEvent.Callback dialog;
    public final Object host;
    public final KeyEvent.Callback source;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                SettingsFragment fragment1 = (SettingsFragment) target;
                RequestQueue queue1 = RequestManager.getRequestQueue(fragment1.context);
                // Listener mode 0 pairs with ReportResultCallback mode 1 and ReportSubmitRequest
                // mode 0, which sends report_type.
                queue1.add(new ReportSubmitRequest(
                        UrlBuilder.build(AppConfig.apiBaseUrl, "createReport", new StringBuilder()),
                        new ReportResultCallback(fragment1, (Dialog) dialog, 1),
                        new TaskDispatcher(6),
                        (String) host,
                        firstInput,
                        secondInput,
                        (MaterialSpinner) source,
                        0)
                );
                break;

            case 1:
                SettingsFragment fragment2 = (SettingsFragment) target;
                RequestQueue queue2 = RequestManager.getRequestQueue(fragment2.context);
                // Here the callback gets mode 0, its request wording, and the request gets mode 1,
                // which sends type and a status of 0.
                queue2.add(new ReportSubmitRequest(
                        UrlBuilder.build(AppConfig.apiBaseUrl, "addRequest", new StringBuilder()),
                        new ReportResultCallback(fragment2, (Dialog) dialog, 0),
                        new TaskDispatcher(6),
                        (String) host,
                        firstInput,
                        secondInput,
                        (MaterialSpinner) source,
                        1)
                );
                break;

            // Any mode other than 0 or 1 lands here; only the second constructor produces one.
            default:
                // The error toast shows when any of the four inputs is empty.
                if (
                        firstInput.getText().toString().matches("") ||
                                secondInput.getText().toString().matches("") ||
                                ((EditText) target).getText().toString().matches("") ||
                                ((EditText) dialog).getText().toString().matches("")
                        ) {
                    // A field holding only spaces is not empty for matches(""), so it goes on to
                    // the request instead of reaching this toast.
                    ToastUtil.error((LoginSignup) host, "Please Enter a valid OTP.").show();
                } else {
                    RequestQueue queue3 = RequestManager.getRequestQueue((LoginSignup) host);
                    queue3.add(new OtpVerifyRequest(
                            UrlBuilder.build(AppConfig.apiBaseUrl, "passwordResetCheckCode", new StringBuilder()),
                            new ResetCodeResponseHandler(
                                    (CustomDialog) source,
                                    firstInput,
                                    secondInput,
                                    (EditText) target,
                                    (EditText) dialog,
                                    (LoginSignup) host
                            ),
                            new TaskDispatcher(6),
                            firstInput,
                            secondInput,
                            (EditText) target,
                            (EditText) dialog,
                            2)
                    );
                }
        }
    }

    /**
     * The user id is stored as an Object and cast back to String when the request is built.
     */
    public DialogSubmitClickListener(SettingsFragment fragment, Dialog dialog, String userId, EditText titleInput, EditText descriptionInput, MaterialSpinner spinner, int mode) {
        this.mode = mode;
        this.target = fragment;
        this.dialog = dialog;
        this.host = userId;
        this.firstInput = titleInput;
        this.secondInput = descriptionInput;
        this.source = spinner;
    }

    /**
     * Parameter names do not follow the fields: otpInput becomes secondInput, secondInput becomes
     * target and thirdInput becomes dialog, which is the order onClick passes them on.
     */
    public DialogSubmitClickListener(CustomDialog customDialog, EditText firstInput, EditText otpInput, EditText secondInput, EditText thirdInput, LoginSignup loginSignup) {
        this.mode = 2;
        this.firstInput = firstInput;
        this.secondInput = otpInput;
        this.target = secondInput;
        this.dialog = thirdInput;
        this.host = loginSignup;
        this.source = customDialog;
    }
}
