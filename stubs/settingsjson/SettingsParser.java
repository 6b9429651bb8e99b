// Stands in for Crashlytics' SettingsJsonTransform (not served).
package settingsjson;

import org.json.JSONException;
import org.json.JSONObject;

import clock.TimeSource;
import settings.AppSettings;

public interface SettingsParser {
    AppSettings parseSettings(TimeSource timeSource, JSONObject json) throws JSONException;
}
