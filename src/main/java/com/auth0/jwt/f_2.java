/*
 * Adapts one of three JWTVerifier.BaseVerification checks bound to a long to BiPredicate. test
 * casts its arguments to Claim and DecodedJWT and calls d, b or i, chosen by a.
 */
package com.auth0.jwt;

import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.function.BiPredicate;

// a selects which long-based verification check runs
public final class f_2 implements BiPredicate {
  public final JWTVerifier.BaseVerification b;
  /**
   * Held as a primitive, so this value cannot be null.
   */
  public final long c;
  public final int a;

  public f_2(
    JWTVerifier.BaseVerification verification,
    long expectedValue,
    int kind
  ) {
    this.a = kind;
    this.b = verification;
    this.c = expectedValue;
  }

  @Override
  public final boolean test(Object source, Object source1) {
    switch (a) {
      case 0:
        return JWTVerifier.BaseVerification.d(b, c, (Claim) source, (DecodedJWT) source1);
      case 1:
        return JWTVerifier.BaseVerification.b(b, c, (Claim) source, (DecodedJWT) source1);
      // Any a other than 0 or 1 selects i.
      default:
        return JWTVerifier.BaseVerification.i(b, c, (Claim) source, (DecodedJWT) source1);
    }
  }
}
