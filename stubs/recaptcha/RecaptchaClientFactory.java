// Stands in for Firebase Auth's recaptcha network client (not served).
package recaptcha;

public final class RecaptchaClientFactory {
}
