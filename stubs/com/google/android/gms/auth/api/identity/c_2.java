// Stands in for Play services' AuthorizationResult (sign-in SDK, not served), renamed: the values it was read with.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.List;

/**
 * Not Parcelable and without hasResolution, unlike Play services' AuthorizationResult; values sit
 * in public fields.
 */
public final class c_2 {
    public final String serverAuthCode;
    public final String accessToken;
    public final String idToken;
    public final List<String> grantedScopes;
    public final GoogleSignInAccount account;
    public final PendingIntent pendingIntent;

    public c_2(String serverAuthCode, String accessToken, String idToken, List<String> grantedScopes,
            GoogleSignInAccount account, PendingIntent pendingIntent) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.grantedScopes = grantedScopes;
        this.account = account;
        this.pendingIntent = pendingIntent;
    }
}
