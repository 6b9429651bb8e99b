// Stand-in for ExoPlayer's AnalyticsListener.EventTime (renamed): only passed along here.
package analytics;

public class EventTime {
}
