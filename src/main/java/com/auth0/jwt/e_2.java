/*
 * Adapts one of two JWTVerifier.BaseVerification checks that capture nothing to BiPredicate: g
 * when a is 0, o for any other value, after casting the arguments to Claim and DecodedJWT.
 */
package com.auth0.jwt;

import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.function.BiPredicate;

// a selects which verification check runs
public final class e_2 implements BiPredicate {
  public final int a;

  public e_2(int kind) {
    this.a = kind;
  }

  @Override
  public final boolean test(Object source, Object source1) {
    switch (a) {
      case 0:
        return JWTVerifier.BaseVerification.g((Claim) source, (DecodedJWT) source1);
      default:
        return JWTVerifier.BaseVerification.o((Claim) source, (DecodedJWT) source1);
    }
  }
}
