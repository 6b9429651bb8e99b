// Stand-in for datatransport's LogEventDropped.Reason (renamed; not served).
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD,
    INVALID_PAYLOD
}
