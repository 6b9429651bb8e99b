// Stands in for Play services' Auth.GOOGLE_SIGN_IN_API (sign-in SDK, not served).
package app.auth;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

public final class AuthApi {
    public static final i_2 signInApi = new i_2("Auth.GOOGLE_SIGN_IN_API", null, new h_2());
}
