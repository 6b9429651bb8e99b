// Stands in for a Play Services Feature descriptor of the Cast SDK (not served).
package castservice;

public final class ServiceFeature {
}
