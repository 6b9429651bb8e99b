// Stands in for the Cast SDK's media status (not served).
package castframework;

public class ControllerStatus {
}
