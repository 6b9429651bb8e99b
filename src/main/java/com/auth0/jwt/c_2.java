/*
 * Adapts ten JWTVerifier.BaseVerification checks to BiPredicate, each bound to two captured values
 * stored as Object. test picks the check by a, casts b and c to the types that check takes, then
 * passes on the claim and decoded token.
 */
package com.auth0.jwt;

import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.time.Instant;
import java.util.function.BiPredicate;

// a selects which verification check runs; b and c are its captured arguments
public final class c_2 implements BiPredicate {
  public final Object c;
  public final Object b;
  public final int a;

  public c_2(
    int kind,
    Object first,
    Object second
  ) {
    this.a = kind;
    this.b = first;
    this.c = second;
  }

  @Override
  public final boolean test(Object source, Object jwt) {
    // The creator must pair a with matching b and c types: for example, a=2 needs an Integer[] in
    // c, and a Long[] there throws ClassCastException only when test runs, not at construction.
    switch (a) {
      case 0:
        return JWTVerifier.BaseVerification.p((JWTVerifier.BaseVerification) b, (Long[]) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 1:
        return JWTVerifier.BaseVerification.n((JWTVerifier.BaseVerification) b, (Double) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 2:
        return JWTVerifier.BaseVerification.m((JWTVerifier.BaseVerification) b, (Integer[]) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 3:
        return JWTVerifier.BaseVerification.a((JWTVerifier.BaseVerification) b, (Long) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 4:
        return JWTVerifier.BaseVerification.t((JWTVerifier.BaseVerification) b, (BiPredicate) c,
          (Claim) source, (DecodedJWT) jwt
        );
      // This is the only case whose b is a String rather than the verification.
      case 5:
        return JWTVerifier.BaseVerification.q((String) b, (BiPredicate) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 6:
        return JWTVerifier.BaseVerification.e((JWTVerifier.BaseVerification) b, (Integer) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 7:
        return JWTVerifier.BaseVerification.c((JWTVerifier.BaseVerification) b, (Instant) c,
          (Claim) source, (DecodedJWT) jwt
        );
      case 8:
        return JWTVerifier.BaseVerification.r((JWTVerifier.BaseVerification) b, (String[]) c,
          (Claim) source, (DecodedJWT) jwt
        );
      // Any a outside 0 to 8 falls through to k, with c cast to Boolean.
      default:
        return JWTVerifier.BaseVerification.k((JWTVerifier.BaseVerification) b, (Boolean) c,
          (Claim) source, (DecodedJWT) jwt
        );
    }
  }
}
