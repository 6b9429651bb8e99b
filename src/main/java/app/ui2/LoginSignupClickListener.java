/*
 * Handles taps on the login and signup screen, with the int passed at construction choosing the
 * action for every click. Mode 0 opens a forgot-password dialog and gives its send button a
 * LoginClickListener bound to the dialog's email field. Modes 1 and 2 run identical steps: they
 * build Google Sign-In options from the library's static default options, store a new SignInClient
 * on the activity and call startGoogleSignIn. Mode 3 opens the terms screen, and any other value
 * opens the privacy policy screen.
 */
package app.ui2;

import android.accounts.Account;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.lanrino.online.LoginSignup;
import com.lanrino.online.PrivecyPolicy;
import com.lanrino.online.TermsAndConditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.auth.AuthApi;
import app.dialog.CustomDialog;
import app.signin.SignInClient;

public final class LoginSignupClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life. Values 0 to 3 each have a branch, and every other value,
     * negative ones included, falls to the privacy policy branch.
     */
    public final int mode;
    public final LoginSignup activity;

    public LoginSignupClickListener(LoginSignup loginSignup, int i) {
        this.mode = i;
        this.activity = loginSignup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginSignup loginSignup = this.activity;
        switch (this.mode) {
            case 0: {
                // The dialog is built on the activity's context field, and that same context and
                // the dialog are handed to LoginClickListener along with the email field.
                LoginSignup context = loginSignup.context;
                CustomDialog customDialog = new CustomDialog(context);
                customDialog.setContentView(R.layout.forgot_password);
                TextView textView = (TextView) customDialog.findViewById(R.id.Forget_Password_Email_EditText);
                customDialog.findViewById(R.id.Send_OTP).setOnClickListener(new LoginClickListener(textView, context, customDialog));
                customDialog.show();
                return;
            }
            case 1: {
                int requestCode = LoginSignup.requestCode;
                loginSignup.getClass();
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.m;
                new HashSet();
                new HashMap();
                com.google.android.gms.common.internal.O_2.k(googleSignInOptions);
                // Works on a new HashSet built from the default options' collection, so the shared
                // static object is left unchanged while the set is edited in the steps below.
                HashSet hashSet = new HashSet(googleSignInOptions.c);
                boolean idTokenRequested = googleSignInOptions.f;
                String serverClientId = googleSignInOptions.i;
                Account account = googleSignInOptions.d;
                String hostedDomain = googleSignInOptions.j;
                HashMap extensions = GoogleSignInOptions.d(googleSignInOptions.k);
                String logSessionId = googleSignInOptions.l;
                // Always adds this scope. Because it is a set, adding it when it is already
                // present still leaves one entry.
                hashSet.add(GoogleSignInOptions.n);
                // If the set holds q, then p is removed, so the two never end up in the set
                // together.
                if (hashSet.contains(GoogleSignInOptions.q)) {
                    Scope scope = GoogleSignInOptions.p;
                    if (hashSet.contains(scope)) {
                        hashSet.remove(scope);
                    }
                }
                // Adds o only when the id-token flag is set and either no account is given or the
                // set is non-empty. Since a scope was just added above, the set is never empty
                // here, so the flag alone decides.
                if (idTokenRequested && (account == null || !hashSet.isEmpty())) {
                    hashSet.add(GoogleSignInOptions.o);
                }
                // The first argument 3 is passed as-is. Every other value comes straight from the
                // default options, except the rebuilt scope list.
                GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(hashSet), account, idTokenRequested,
                        googleSignInOptions.g, googleSignInOptions.h, serverClientId, hostedDomain, extensions, logSessionId);
                // Replaces any client left from an earlier tap before sign-in starts, so each tap
                // starts from a freshly built client.
                loginSignup.googleSignInClient = new SignInClient(loginSignup, AuthApi.signInApi, options, new com.google.android.gms.common.api.internal.a_2());
                loginSignup.startGoogleSignIn();
                return;
            }
            case 2: {
                int requestCode = LoginSignup.requestCode;
                loginSignup.getClass();
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.m;
                new HashSet();
                new HashMap();
                com.google.android.gms.common.internal.O_2.k(googleSignInOptions);
                HashSet hashSet = new HashSet(googleSignInOptions.c);
                boolean idTokenRequested = googleSignInOptions.f;
                String serverClientId = googleSignInOptions.i;
                Account account = googleSignInOptions.d;
                String hostedDomain = googleSignInOptions.j;
                HashMap extensions = GoogleSignInOptions.d(googleSignInOptions.k);
                String logSessionId = googleSignInOptions.l;
                hashSet.add(GoogleSignInOptions.n);
                if (hashSet.contains(GoogleSignInOptions.q)) {
                    Scope scope = GoogleSignInOptions.p;
                    if (hashSet.contains(scope)) {
                        hashSet.remove(scope);
                    }
                }
                if (idTokenRequested && (account == null || !hashSet.isEmpty())) {
                    hashSet.add(GoogleSignInOptions.o);
                }
                GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(hashSet), account, idTokenRequested,
                        googleSignInOptions.g, googleSignInOptions.h, serverClientId, hostedDomain, extensions, logSessionId);
                loginSignup.googleSignInClient = new SignInClient(loginSignup, AuthApi.signInApi, options, new com.google.android.gms.common.api.internal.a_2());
                loginSignup.startGoogleSignIn();
                return;
            }
            case 3: {
                int requestCode = LoginSignup.requestCode;
                loginSignup.getClass();
                // Plain navigation; no extras are put on the intent.
                loginSignup.startActivity(new Intent(loginSignup, TermsAndConditions.class));
                return;
            }
            default: {
                int requestCode = LoginSignup.requestCode;
                loginSignup.getClass();
                loginSignup.startActivity(new Intent(loginSignup, PrivecyPolicy.class));
                return;
            }
        }
    }
}
