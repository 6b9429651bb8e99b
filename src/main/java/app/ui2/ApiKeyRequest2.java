/*
 * Sends a request through BaseRequest and supplies only its headers. Every variant, including any
 * value outside 0 to 28, returns a new map holding the single x-api-key header taken from
 * ApiConfig.apiKey. Method, URL and both listeners go straight to the superclass, and this class
 * adds no params or body of its own.
 */
package app.ui2;

import app.network.ErrorListener;
import app.network.ResponseListener;
import app.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class ApiKeyRequest2 extends BaseRequest {
    /**
     * Only read by the header switch. Every branch builds the same map, so the value passed here
     * changes nothing that is sent.
     */
    public final int variant;

    /**
     * The method int goes to BaseRequest unchanged; variant is the last argument and its range is
     * not checked.
     */
    public ApiKeyRequest2(int method, String url, network.ResponseListener responseListener, ErrorListener errorListener, int variant) {
        super(method, url, responseListener, errorListener);
        this.variant = variant;
    }

    /**
     * The request machinery calls this when it needs headers, so ApiConfig.apiKey is read at that
     * moment. A key set after construction but before sending is the one used.
     */
    @Override
    public final Map getHeaders() {
        // There are 29 explicit cases plus default, all alike. To give one variant different
        // headers, edit its case alone and leave default as the fallback for unknown values.
        switch (this.variant) {
            case 0: {
                // A fresh map is built on each call, so a caller that adds or removes entries
                // never affects the headers returned by a later call.
                HashMap headers = new HashMap();
                // ApiConfig has no import, so it resolves to the class in this same package. If
                // apiKey is null, HashMap stores a null value under the key.
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            // Cases 1 through 28 repeat case 0 exactly; neither the header name nor its value
            // depends on the variant number.
            case 1: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 2: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 3: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 4: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 5: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 6: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 7: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 8: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 9: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 10: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 11: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 12: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 13: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 14: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 15: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 16: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 17: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 18: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 19: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 20: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 21: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 22: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 23: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 24: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 25: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 26: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 27: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            case 28: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
            // Negative variants and any value above 28 land here and get the same single-header
            // map, so an out-of-range variant never throws in this method.
            default: {
                HashMap headers = new HashMap();
                headers.put("x-api-key", ApiConfig.apiKey);
                return headers;
            }
        }
    }
}
