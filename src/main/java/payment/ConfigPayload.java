/*
 * Payload subtype that carries one CheckoutResult in its public final config field.
 */
package payment;

import payload.Payload;

public final class ConfigPayload extends Payload {

    public final CheckoutResult config;

    public ConfigPayload(CheckoutResult config) {
        this.config = config;
    }
}
