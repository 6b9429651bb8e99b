// Stands in for Play services' GetSignInIntentRequest (sign-in SDK, not served), renamed: the values it was read with.
package com.google.android.gms.auth.api.identity;

public final class l {
    public final boolean requestVerifiedPhoneNumber;
    public final String serverClientId;
    public final String hostedDomainFilter;
    public final String sessionId;
    public final String nonce;
    public final int theme;

    public l(boolean requestVerifiedPhoneNumber, String serverClientId, String hostedDomainFilter, String sessionId,
            String nonce, int theme) {
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.serverClientId = serverClientId;
        this.hostedDomainFilter = hostedDomainFilter;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.theme = theme;
    }
}
