// Stands in for Firebase Auth (not served): the app and the recaptcha token source the fallback reads.
package com.google.firebase.auth;

import recaptcha.RecaptchaTokenSource;

public class FirebaseAuth {
    public Object a;
    public RecaptchaTokenSource j;
}
