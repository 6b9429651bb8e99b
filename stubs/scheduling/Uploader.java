// Stand-in for datatransport's Uploader (not served): its stores.
package scheduling;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
