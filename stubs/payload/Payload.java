// Stands in for the PayPal SDK's base of checkout results.
package payload;

public abstract class Payload {
}
