// Stands in for a bundled SDK's callback context passed with an intent.
package app.events;

public interface CallbackContext {
}
