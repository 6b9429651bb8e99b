/*
 * Builds a network request that sends an x-api-key header taken from AppConfig.apiKey. The
 * constructor passes the method, URL string and both listeners straight to request.BaseRequest,
 * and keeps kind only to choose a branch in getHeaders.
 */
package app.ui3;

import java.util.HashMap;
import java.util.Map;

import app.ui2.AppConfig;

public final class ApiRequest extends request.BaseRequest {
    /**
     * Selects the branch in getHeaders. Every value, including values outside 0 to 6, yields the
     * same single header.
     */
    public final int kind;

    public ApiRequest(int method, String str, network.ResponseListener responseListener, network.ErrorListener errorListener, int kind) {
        super(method, str, responseListener, errorListener);
        this.kind = kind;
    }

    /**
     * Builds a new HashMap on each call and reads AppConfig.apiKey at that moment, so a key
     * changed after construction is still sent. Edits a caller makes to the returned map do not
     * carry into later requests.
     */
    @Override // request.BaseRequest
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                HashMap maps = new HashMap();
                maps.put("x-api-key", AppConfig.apiKey);
                return maps;
            case 1:
                HashMap maps2 = new HashMap();
                maps2.put("x-api-key", AppConfig.apiKey);
                return maps2;
            case 2:
                HashMap maps3 = new HashMap();
                maps3.put("x-api-key", AppConfig.apiKey);
                return maps3;
            case 3:
                HashMap maps4 = new HashMap();
                maps4.put("x-api-key", AppConfig.apiKey);
                return maps4;
            case 4:
                HashMap maps5 = new HashMap();
                maps5.put("x-api-key", AppConfig.apiKey);
                return maps5;
            case 5:
                HashMap maps6 = new HashMap();
                maps6.put("x-api-key", AppConfig.apiKey);
                return maps6;
            case 6:
                HashMap maps7 = new HashMap();
                maps7.put("x-api-key", AppConfig.apiKey);
                return maps7;
            default:
                HashMap maps8 = new HashMap();
                maps8.put("x-api-key", AppConfig.apiKey);
                return maps8;
        }
    }
}
