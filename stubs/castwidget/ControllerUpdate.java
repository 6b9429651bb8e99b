// Stands in for the Cast SDK's expanded controller update (not served).
package castwidget;

public class ControllerUpdate {
    public Object activity;
    public Object status;
}
