// Stands in for a Play services measurement internal (not served): a component of the host.
package services;

public interface ServiceInfo {
}
