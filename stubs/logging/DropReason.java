// Stand-in for datatransport's LogEventDropped.Reason (renamed).
package logging;

public enum DropReason {
    INVALID_PAYLOD
}
