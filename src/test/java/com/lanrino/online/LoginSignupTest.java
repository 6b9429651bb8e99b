/*
 * Exercises sign-up, sign-in, password reset and refused input on the LoginSignup screen against a
 * local ApiServer whose log records each mail it sends. Mailed codes are read back from that log:
 * enterMailedCode takes the last line that starts with "mail to" and the address, types its last
 * four characters into the four code boxes and presses verify. Outcomes are read from the latest
 * toast, the latest dialog, the next started activity and the UserData string stored in
 * "SharedPreferences". A server is taken before each test and stopped after it.
 */
package com.lanrino.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import apiserver.ApiServer;
import app.ui2.Launch;
import app.ui2.LoginSignupResultListener;
import app.ui2.ViewIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginSignupTest {

    /**
     * Its log, read by enterMailedCode, holds the mails sent during the current test.
     */
    ApiServer server;

    @Before
    public void pointRemoteConfigAtTheStandIn() throws Exception {
        server = Launch.pointedServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Puts one character into each box, in order. A four-character code fills all four boxes and a
     * shorter one leaves the rest empty. A code longer than four would index past the boxes array.
     */
    static void type(Dialog dialog, String code) {
        int[] boxes = {ViewIds.editText1, ViewIds.editText2, ViewIds.editText3, ViewIds.editText4};
        for (int i = 0; i < code.length(); i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /** Types the last code the stand-in mailed to the address into the code dialog and sends it. */
    void enterMailedCode(Dialog dialog, String address) {
        // reduce keeps the last matching line, so the newest code wins when an address was mailed
        // twice. get() throws if no mail to the address was logged.
        String mail = server.log.stream().filter(line -> line.startsWith("mail to " + address)).reduce((first, last) -> last).get();
        // The code is taken to be the last four characters of the logged line.
        type(dialog, mail.substring(mail.length() - 4));
        dialog.findViewById(ViewIds.verifyOtp).performClick();
    }

    /**
     * Fills both fields and presses the login button.
     */
    static void signIn(LoginSignup activity, String address, String password) {
        ((EditText) activity.findViewById(ViewIds.Login_editTextEmailAddress)).setText(address);
        ((EditText) activity.findViewById(ViewIds.login_editTextPassword)).setText(password);
        activity.findViewById(ViewIds.Login_Button).performClick();
    }

    /**
     * A fresh activity on each call, so a second screen starts with empty fields.
     */
    LoginSignup screen() {
        return Robolectric.buildActivity(LoginSignup.class).setup().get();
    }

    String userData(LoginSignup activity) {
        // Returns "" when nothing is stored; the refused sign-in test relies on that.
        return activity.getSharedPreferences("SharedPreferences", 0).getString("UserData", "");
    }

    @Test
    public void signUpAndSignInWithTheMailedCodes() throws Exception {
        // the splash takes the app's settings, whose otp_mode asks for the mailed code
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", 0).edit()
                .putBoolean("onboarding_shown", true).commit();
        // onboarding_shown is set first, so the splash goes on to its next screen without
        // onboarding.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The started activity is awaited only as a sign that the splash is done; it is never
        // built.
        Launch.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginSignup activity = screen();
        // the sign-up link picks the sign-up tab, which shows its form
        activity.findViewById(ViewIds.signup_line).performClick();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(ViewIds.signup_screen).getVisibility());
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(ViewIds.login_screen).getVisibility());
        ((EditText) activity.findViewById(ViewIds.signup_fullname_edittext)).setText("New User");
        ((EditText) activity.findViewById(ViewIds.signup_editTextTextEmailAddress)).setText(" new@example.com");
        ((EditText) activity.findViewById(ViewIds.signup_password_edittext)).setText("secret 1");
        // the sign-up button asks for the e-mail code first, as the settings say
        activity.findViewById(ViewIds.Signup_Button).performClick();
        // The confirm box is still empty, so the first press is refused with this toast.
        assertEquals("Please Enter Your Details Correctly.", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(ViewIds.signup_confirm_password_edittext)).setText("secret 1");
        activity.findViewById(ViewIds.Signup_Button).performClick();
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        enterMailedCode(dialog, "new@example.com");
        // Waits for the stored user record; the toast and the Splash start are checked after it.
        Launch.waitFor(() -> userData(activity).contains("new@example.com"));
        assertEquals("Registered Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Splash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LoginSignup again = screen();
        // sign-in asks for a new code too
        signIn(again, "new@example.com", "secret 1");
        // The sign-up dialog stays the latest until a new one opens, so comparing against it waits
        // for the sign-in code dialog.
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        enterMailedCode(ShadowDialog.getLatestDialog(), "new@example.com");
        Launch.waitFor(() -> "Logged in Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The stored record carries the name given at sign-up.
        assertTrue(userData(again).contains("\"Name\":\"New User\""));
    }

    @Test
    public void forgotPasswordResetsItWithTheMailedCode() throws Exception {
        LoginSignup activity = screen();
        activity.findViewById(ViewIds.forget_password_line).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.Forget_Password_Email_EditText)).setText("demo@example.com");
        dialog.findViewById(ViewIds.Send_OTP).performClick();
        // Each step's dialog replaces the previous one as the latest, so each wait is for a dialog
        // other than the one just used.
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog code = ShadowDialog.getLatestDialog();
        enterMailedCode(code, "demo@example.com");
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != code);
        Dialog reset = ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(ViewIds.newPassEditText)).setText("new pass");
        // two passwords that differ are not sent
        ((EditText) reset.findViewById(ViewIds.newConfirmPassEditText)).setText("new pas");
        reset.findViewById(ViewIds.resetPass).performClick();
        // Passwords that differ by one character are refused on the screen.
        assertEquals("Please Enter a Valid Password!", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(ViewIds.newConfirmPassEditText)).setText("new pass");
        reset.findViewById(ViewIds.resetPass).performClick();
        Launch.waitFor(() -> "Password Updated successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Splash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LoginSignup again = screen();
        signIn(again, "demo@example.com", "new pass");
        // No splash ran in this test, and this sign-in succeeds without the code dialog that the
        // first test's sign-in needed.
        Launch.waitFor(() -> "Logged in Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(userData(again).contains("demo@example.com"));
    }

    @Test
    public void wrongPasswordAndPartlyTypedCodeAreRefused() throws Exception {
        LoginSignup activity = screen();
        signIn(activity, "demo@example.com", "");
        // An empty password is refused with its own toast.
        assertEquals("Please Enter Your Password.", ShadowToast.getTextOfLatestToast());
        signIn(activity, "demo@example.com", "not it");
        Launch.waitFor(() -> "Invalid Credential.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in stores no UserData, so the default "" comes back.
        assertEquals("", userData(activity));

        // a code with one box left empty is not sent
        new LoginSignupResultListener(activity, "x", 1).onResponse("OTP has been sent");
        // The code dialog is opened by handing a LoginSignupResultListener the answer "OTP has
        // been sent" directly, without a request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three digits leave the fourth box empty.
        type(dialog, "123");
        dialog.findViewById(ViewIds.verifyOtp).performClick();
        assertEquals("Please Enter a valid OTP.", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal.
        assertTrue(dialog.isShowing());
    }
}
