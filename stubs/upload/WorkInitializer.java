// Stand-in for datatransport's WorkInitializer (not served): its event store and work scheduler.
package upload;

import transport.SendContext;

public class WorkInitializer {
    public Object eventStore;
    public Scheduler scheduler;

    /** Stands in for WorkScheduler. */
    public interface Scheduler {
        void schedule(SendContext context, int attemptNumber, boolean force);
    }
}
