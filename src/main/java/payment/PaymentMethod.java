/*
 * Enumerates three payment methods, each paired with a lowercase string that getValue returns,
 * e.g. PAY_LATER gives paylater.
 */
package payment;

public enum PaymentMethod {
    PAYPAL_CREDIT("credit"),
    PAY_LATER("paylater"),
    PAYPAL("paypal");
    
    private final String value;

    private PaymentMethod(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
