/*
 * Payload subtype with no fields or behavior of its own, declared final.
 */
package payment;

import payload.Payload;

public final class DefaultPayload extends Payload {
}
