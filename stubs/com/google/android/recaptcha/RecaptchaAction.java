// Stands in for the reCAPTCHA SDK's action (not served).
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
