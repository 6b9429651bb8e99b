/*
 * Wraps one string value into the form parameters of a request to the app's API, and chooses the
 * parameter names by a numeric request type. Every request also carries the API key header. The
 * constructor hands method code 1, the URL and both listeners to BaseRequest. getHeaders and
 * getParams are then built from the stored type and value each time they are called.
 */
package app.ui2;

import network.ErrorListener;
import network.ResponseListener;

import networkrequests.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest extends BaseRequest {
    public final String value;
    public final int type;

    /**
     * requestType picks the layout in getParams: 0 and 1 send a trimmed mail address, 2 and 3 an
     * encoded string, 4 and any unlisted type send genres, and 5 and 6 send a video URL.
     */
    public ApiRequest(String url, ResponseListener responseListener, ErrorListener errorListener, String value, int requestType) {
        super(1, url, responseListener, errorListener);
        type = requestType;
        this.value = value;
    }

    @Override
    public final Map getHeaders() {
        // Listed types and unlisted ones alike return the same single x-api-key header, read from
        // ApiConfig at call time.
        switch (type) {
            case 0, 1, 2, 3, 4, 5, 6 -> {
                HashMap map = new HashMap();
                map.put("x-api-key", ApiConfig.apiKey);
                return map;
            }
            default -> {
            }
        }
        HashMap map = new HashMap();
        map.put("x-api-key", ApiConfig.apiKey);
        return map;
    }

    @Override
    public final Map getParams() {
        HashMap map;
        switch (type) {
            case 0:
                map = new HashMap();
                map.put("mail", this.value.trim());
                map.put("type", "login");
                break;
            case 1:
                map = new HashMap();
                map.put("mail", this.value.trim());
                map.put("type", "signup");
                break;
            case 2:
                map = new HashMap();
                map.put("encoded", this.value);
                break;
            case 3:
                map = new HashMap();
                map.put("encoded", this.value);
                break;
            case 4:
                map = new HashMap();
                // String.valueOf turns a null value into the text "null" rather than throwing.
                map.put("genres", String.valueOf(this.value));
                break;
            case 5:
                map = new HashMap();
                map.put("videoURL", this.value);
                break;
            case 6:
                map = new HashMap();
                map.put("videoURL", this.value);
                break;
            default:
                map = new HashMap();
                map.put("genres", String.valueOf(this.value));
                break;
        }
        return map;
    }
}
