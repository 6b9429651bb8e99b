// Stands in for Play services' GoogleSignInOptions (sign-in SDK, not served) under its renamed members.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions implements e_2 {
    // SCOPE_EMAIL, SCOPE_OPENID and the two games scopes
    public static final Scope n = new Scope("email");
    public static final Scope o = new Scope("openid");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games");
    // DEFAULT_SIGN_IN: the profile scope only
    public static final GoogleSignInOptions m = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> c;
    public final Account d;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final String i;
    public final String j;
    public final ArrayList<Object> k;
    public final String l;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        this.c = scopes;
        this.d = account;
        this.f = idTokenRequested;
        this.g = serverAuthCodeRequested;
        this.h = forceCodeForRefreshToken;
        this.i = serverClientId;
        this.j = hostedDomain;
        this.k = new ArrayList<>(extensions.values());
        this.l = logSessionId;
    }

    /** The extensions by type. */
    public static HashMap<Integer, Object> d(List<Object> extensions) {
        // Keys each extension by its position in the list. The library keys each one by its own
        // type and returns an empty map for a null list, where this loop throws.
        HashMap<Integer, Object> map = new HashMap<>();
        for (int index = 0; index < extensions.size(); index++) {
            map.put(index, extensions.get(index));
        }
        return map;
    }
}
