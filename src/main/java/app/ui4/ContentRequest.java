/*
 * Network request that sends a user id, content id and content type as parameters and an API key
 * in the x-api-key header. The constructor hands BaseRequest a fixed 1, the url and both
 * listeners, and the two overrides supply the header and parameter maps. The mode field picks a
 * branch in each override, but both branches build the same maps, so every mode yields identical
 * headers and parameters.
 */
package app.ui4;

import java.util.HashMap;
import java.util.Map;

import app.net.ResponseListener;

import app.net.request.BaseRequest;

import app.ui2.TaskDispatcher;

public final class ContentRequest extends BaseRequest {
    public final int mode;
    public final String userId;
    public final int contentId;
    public final int contentType;
    public final String apiKey;

    public ContentRequest(String url, ResponseListener listener, TaskDispatcher errorListener, String userId, int contentId, int contentType, String apiKey, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.userId = userId;
        this.contentId = contentId;
        this.contentType = contentType;
        this.apiKey = apiKey;
    }

    @Override
    public final Map getHeaders() {
        // Each call builds and returns a new map holding only the x-api-key entry.
        switch (mode) {
            case 0 -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("x-api-key", apiKey);
                return map;
            }
            default -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("x-api-key", apiKey);
                return map;
            }
        }
    }

    @Override
    public final Map getParams() {
        // Every mode gives the same three entries, with all values sent as strings.
        switch (mode) {
            case 0 -> {
                HashMap map = new HashMap();
                map.put("user_id", userId);
                // Ids are sent in decimal form; for example, contentId 42 becomes "42" and
                // contentType 3 becomes "3".
                map.put("content_id", String.valueOf(contentId));
                map.put("content_type", String.valueOf(contentType));
                return map;
            }
            default -> {
                HashMap map = new HashMap();
                map.put("user_id", userId);
                map.put("content_id", String.valueOf(contentId));
                map.put("content_type", String.valueOf(contentType));
                return map;
            }
        }
    }
}
