// Stand-in for datatransport's ClientMetrics (not served).
package metrics;

public class ClientMetrics {
}
