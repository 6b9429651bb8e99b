package com.lanrino.online;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.lanrino.online.utils.BaseActivity;

import app.queue.RequestManager;
import app.signin.SignInClient;
import app.toast.ToastUtil;
import app.ui2.AppConfig;
import app.ui2.EncodedDeviceRequest;
import app.ui2.LayoutResources;
import app.ui2.LoginClickListener;
import app.ui2.LoginSignupClickListener;
import app.ui2.LoginSignupResponseListener;
import app.ui2.MultiClickListener;
import app.ui2.TabVisibilityListener;
import app.ui2.ViewIds;
import app.ui4.AppUtils;

/**
 * Sign-in and sign-up by e-mail (with an e-mail code first when otpMode is 1), password reset,
 * Google sign-in, and the terms and privacy pages.
 */
public class LoginSignup extends BaseActivity {

    /** The Google sign-in screen's request code. */
    public static int requestCode = 1;
    public static int state;

    public LoginSignup instance = this;
    public LoginSignup context = this;
    public Loader loader;
    /** The same loader under the name the sign-up form uses. */
    public Loader progressView;
    /** 1: an e-mail code is checked before signing in or up (the app's settings say so). */
    public int otpMode;
    public SignInClient googleSignInClient;

    /** Shows or hides the progress bar; called as setActive and as setLoading. */
    public static final class Loader {
        public final View view;

        public Loader(View view) {
            this.view = view;
        }

        public void setActive(boolean active) {
            view.setVisibility(active ? View.VISIBLE : View.GONE);
        }

        public void setLoading(boolean loading) {
            setActive(loading);
        }
    }

    /** The password as the server keeps it. */
    public static String encodePassword(String password) {
        return AppUtils.encodePassword(password);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_login_signup);
        loader = new Loader(findViewById(ViewIds.progressBar));
        progressView = loader;
        // whether the mailed code is asked, from the app's settings that Splash took
        otpMode = getSharedPreferences("SharedPreferences", MODE_PRIVATE).getInt("otp_mode", 0);

        View loginScreen = findViewById(ViewIds.login_screen);
        View signupScreen = findViewById(ViewIds.signup_screen);
        // tab 0 shows the sign-in form, tab 1 the sign-up form; the two links pick the other tab
        TabLayout tabs = findViewById(ViewIds.TabLayout);
        tabs.addTab(tabs.newTab().setText("Login"));
        tabs.addTab(tabs.newTab().setText("Sign Up"));
        tabs.addOnTabSelectedListener(new TabVisibilityListener(tabs, loginScreen, signupScreen));
        findViewById(ViewIds.signup_line).setOnClickListener(v -> tabs.getTabAt(1).select());
        findViewById(app.ui2.R.id.login_line).setOnClickListener(v -> tabs.getTabAt(0).select());

        findViewById(ViewIds.Login_Button).setOnClickListener(new LoginClickListener(this,
                findViewById(ViewIds.Login_editTextEmailAddress), findViewById(ViewIds.login_editTextPassword)));
        EditText name = findViewById(ViewIds.signup_fullname_edittext);
        EditText email = findViewById(ViewIds.signup_editTextTextEmailAddress);
        EditText password = findViewById(ViewIds.signup_password_edittext);
        EditText confirm = findViewById(ViewIds.signup_confirm_password_edittext);
        findViewById(ViewIds.Signup_Button).setOnClickListener(new MultiClickListener(this, name, email, password, confirm, 0));

        findViewById(ViewIds.forget_password_line).setOnClickListener(new LoginSignupClickListener(this, 0));
        findViewById(ViewIds.google_sign_in_button).setOnClickListener(new LoginSignupClickListener(this, 1));
        findViewById(ViewIds.google_sign_up_button).setOnClickListener(new LoginSignupClickListener(this, 2));
        findViewById(ViewIds.Terms_of_Use_textview).setOnClickListener(new LoginSignupClickListener(this, 3));
        findViewById(ViewIds.Privecy_Policy_textView).setOnClickListener(new LoginSignupClickListener(this, 4));
    }

    /** Signs in with the encoded "login:email:password" (the e-mail code, if asked, is checked). */
    public void onVerified(String encoded) {
        loader.setActive(true);
        RequestManager.getQueue(this).add(new EncodedDeviceRequest(this, AppConfig.apiBaseUrl + "login",
                new LoginSignupResponseListener(this, 2), new LoginSignupResponseListener(this, 3), encoded, 0));
    }

    /** The e-mail code of a sign-up was accepted: the sign-up goes on. */
    public void onResetCodeVerified(String encoded) {
        completeSignup(encoded);
    }

    /** Signs up with the encoded "signup:name:email:password". */
    public void completeSignup(String encoded) {
        progressView.setLoading(true);
        RequestManager.getQueue(this).add(new EncodedDeviceRequest(this, AppConfig.apiBaseUrl + "signup",
                new LoginSignupResponseListener(this, 5), new LoginSignupResponseListener(this, 8), encoded, 1));
    }

    /** Keeps the signed-in user's reply (ID, Name, Email, ...) for the other screens. */
    public void saveUserData(String userData) {
        getSharedPreferences("SharedPreferences", MODE_PRIVATE).edit().putString("UserData", userData).apply();
    }

    public void startGoogleSignIn() {
        // The sign-in stand-in has no account to give back: not signed in.
        if (SignInClient.getSignedInAccount(googleSignInClient.getSignInIntent()) == null) {
            ToastUtil.error(this, "Google Sign In Failed!").show();
        }
    }
}
