// Stands in for Play services' GoogleSignInClient (sign-in SDK, not served): it always answers not signed in.
package app.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l;

public class SignInClient extends l {

    public SignInClient(Activity activity, i_2 api, GoogleSignInOptions options, com.google.android.gms.common.api.internal.a_2 settings) {
        super(activity, api, options, settings);
    }

    /** The sign-in screen's intent; no screen answers it here. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }

    /** The account a sign-in result carries: none, never signed in. */
    public static Object getSignedInAccount(Intent result) {
        return null;
    }
}
