/*
 * Payload subtype with no fields, offering one shared instance through INSTANCE.
 */
package payment;

import payload.Payload;

public final class EmptyPayload extends Payload {

    public static final EmptyPayload INSTANCE = new EmptyPayload();
}
