/*
 * Adapts one of three JWTVerifier.BaseVerification checks to BiPredicate, capturing a verification
 * and a list. test casts its arguments to Claim and DecodedJWT and calls u, f or j depending on a.
 */
package com.auth0.jwt;

import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.List;
import java.util.function.BiPredicate;

// a selects which list-based verification check runs
public final class b_2 implements BiPredicate {
  public final JWTVerifier.BaseVerification b;
  public final List c;
  public final int a;

  public b_2(
    JWTVerifier.BaseVerification verification, List claims,
    int kind
  ) {
    this.a = kind;
    this.b = verification;
    this.c = claims;
  }

  @Override
  public final boolean test(Object source, Object jwt) {
    switch (a) {
      case 0:
        return JWTVerifier.BaseVerification.u(b, c, (Claim) source, (DecodedJWT) jwt);
      case 1:
        return JWTVerifier.BaseVerification.f(b, c, (Claim) source, (DecodedJWT) jwt);
      default:
        // Any a other than 0 or 1 selects j; arguments of other types fail the casts with
        // ClassCastException.
        return JWTVerifier.BaseVerification.j(b, c, (Claim) source, (DecodedJWT) jwt);
    }
  }
}
