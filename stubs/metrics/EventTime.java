// Stand-in for ExoPlayer's AnalyticsListener.EventTime (renamed).
package metrics;

public class EventTime {
    public Object timeline;
    public Object mediaPeriodId;
}
