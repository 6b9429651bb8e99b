// Stands in for a Play services measurement internal (not served): the host that holds its components.
package services;

public class ServiceHost {
    public ServiceLogger logger;

    /** Throws unless the component has been created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
