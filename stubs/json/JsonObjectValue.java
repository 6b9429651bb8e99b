// Stands in for the crash-report model that Firebase's DataTransport encodes (a JSON object).
package json;

import org.json.JSONObject;

public class JsonObjectValue {
    public final JSONObject json;

    public JsonObjectValue(JSONObject json) {
        this.json = json;
    }
}
