// Stands in for the Cast SDK's MediaQueueItem (not served).
package cast;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class QueueItem {
    public MediaInfo media;
    public int itemId;
    public boolean autoplay;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;
    public long[] activeTrackIds;
    public JSONObject customData;

    public QueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    public QueueItem(JSONObject json) {
        // Leaves media and activeTrackIds null without reading their keys; the Cast SDK's
        // MediaQueueItem parses both from the JSON.
        this(null, json.optInt("itemId"), json.optBoolean("autoplay", true), json.optDouble("startTime", Double.NaN),
            json.optDouble("playbackDuration", Double.POSITIVE_INFINITY), json.optDouble("preloadTime", 0.0), null, json.optJSONObject("customData"));
    }
}
