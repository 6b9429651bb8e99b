// Stands in for the runnable Volley runs once a response was delivered.
package callbacks;

public interface DeliveredCallback extends Runnable {
}
