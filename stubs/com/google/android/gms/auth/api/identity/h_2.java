// Stands in for Play services' BeginSignInRequest (sign-in SDK, not served), renamed: the values it was read with.
package com.google.android.gms.auth.api.identity;

/**
 * Unlike Play services' BeginSignInRequest, it is not Parcelable and has no builder, getters or
 * value-based equals.
 */
public final class h_2 {
    public final g_2 passwordRequestOptions;
    public final d_2 idTokenRequestOptions;
    public final String sessionId;
    public final boolean autoSelectEnabled;
    public final int theme;
    public final f_2 passkeysRequestOptions;
    public final e_2 passkeyJsonRequestOptions;
    public final boolean preferImmediatelyAvailable;

    public h_2(g_2 passwordRequestOptions, d_2 idTokenRequestOptions, String sessionId, boolean autoSelectEnabled,
            int theme, f_2 passkeysRequestOptions, e_2 passkeyJsonRequestOptions, boolean preferImmediatelyAvailable) {
        this.passwordRequestOptions = passwordRequestOptions;
        this.idTokenRequestOptions = idTokenRequestOptions;
        this.sessionId = sessionId;
        this.autoSelectEnabled = autoSelectEnabled;
        this.theme = theme;
        this.passkeysRequestOptions = passkeysRequestOptions;
        this.passkeyJsonRequestOptions = passkeyJsonRequestOptions;
        this.preferImmediatelyAvailable = preferImmediatelyAvailable;
    }
}
