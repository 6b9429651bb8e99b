// Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed; not served).
package sync;

public interface CriticalSection<T> {
    T execute();
}
