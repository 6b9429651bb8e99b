// Stands in for a Play services measurement internal (not served): the host's clock component.
package analytics;

public interface Analytics {
}
