// Stand-in for datatransport's Uploader (not served): its event, metrics and client health stores.
package upload;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
    public Object healthStore;
}
