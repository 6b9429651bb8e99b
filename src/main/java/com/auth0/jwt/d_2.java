/*
 * Adapts one of three string-bound JWTVerifier.BaseVerification checks to BiPredicate. test casts
 * its arguments to Claim and DecodedJWT and calls h, s or l, chosen by a, with the captured
 * verification and string.
 */
package com.auth0.jwt;

import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.function.BiPredicate;

// a selects which string-based verification check runs
public final class d_2 implements BiPredicate {
  public final JWTVerifier.BaseVerification b;
  public final String c;
  public final int a;

  public d_2(
    JWTVerifier.BaseVerification verification, String text,
    int kind
  ) {
    this.a = kind;
    this.b = verification;
    this.c = text;
  }

  @Override
  public final boolean test(Object source, Object source1) {
    switch (a) {
      case 0:
        return JWTVerifier.BaseVerification.h(b, c, (Claim) source, (DecodedJWT) source1);
      case 1:
        return JWTVerifier.BaseVerification.s(b, c, (Claim) source, (DecodedJWT) source1);
      // Any a other than 0 or 1 selects l.
      default:
        return JWTVerifier.BaseVerification.l(b, c, (Claim) source, (DecodedJWT) source1);
    }
  }
}
