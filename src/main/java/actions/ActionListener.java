package actions;

import checkout.CheckoutConfig;

/**
 * Where a subscription prompt goes once the user asked for it.
 */
public interface ActionListener {
    void navigateAfterLogin(CheckoutConfig value);
}
