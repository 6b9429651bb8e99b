// Stand-in for datatransport's Uploader (not served): its client health store.
package upload;

public class Uploader {
    public Object healthStore;
}
