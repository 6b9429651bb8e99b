// Stand-in for the PayPal SDK's PayPalWebCheckoutFundingSource (not served).
package payments;

public enum FundingSource {
    PAYPAL("paypal");

    private final String value;

    FundingSource(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
