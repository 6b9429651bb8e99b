// Stands in for the checkouts of Flutterwave, UddoktaPay, Paytm and UPI (SDKs and payment pages, not served): every payment answers unpaid unless a test sets a paid answer.
package payments;

import android.app.Activity;

public final class PaymentPage {
    /** A test's own paid answer (a transaction id); null answers unpaid. */
    public static String testPaidAnswer;

    /** The payer's answer: a transaction id when paid, null when not. */
    public interface Answer {
        void onAnswer(String paidId);
    }

    public static void open(Activity screen, Answer answer) {
        answer.onAnswer(testPaidAnswer);
    }
}
