// Stand-in for ExoPlayer's DefaultAnalyticsCollector (renamed): the event times by event flag.
package metrics;

import android.util.SparseArray;

public class AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
}
