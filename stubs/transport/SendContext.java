// Stand-in for datatransport's TransportContext under another name (not served).
package transport;

public class SendContext extends TransportContext {
}
