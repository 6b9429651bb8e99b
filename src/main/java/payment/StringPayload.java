/*
 * Payload subtype that carries one String in its public final token field.
 */
package payment;

import payload.Payload;

public final class StringPayload extends Payload {

    public final String token;

    public StringPayload(String token) {
        this.token = token;
    }
}
