// Stands in for Firebase Remote Config's ConfigMetadataClient (not served): last fetch time and throttle end in preferences.
package fetch;

import android.content.SharedPreferences;

import java.util.Date;

public class FetchMetadata {
    public static final Date LAST_FETCH_UNSET = new Date(-1L);

    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Throttle throttleState() {
        return new Throttle(new Date(prefs.getLong("backoff_end_time_in_millis", -1L)));
    }

    // The back-off state: no fetch before throttleEnd.
    public static final class Throttle {
        public final Object throttleEnd;

        Throttle(Date throttleEnd) {
            this.throttleEnd = throttleEnd;
        }
    }
}
