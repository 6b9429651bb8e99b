package payment;

/**
 * Holds the payment screen whose upgrade reply PaymentResponseListener handles.
 */
public final class UpgradeHandler {
    public final Object activity;

    public UpgradeHandler(Object activity) {
        this.activity = activity;
    }
}
