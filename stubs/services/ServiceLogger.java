// Stands in for a Play services measurement internal (not served): the host's logger component.
package services;

public class ServiceLogger {
    public void checkState() {
    }
}
