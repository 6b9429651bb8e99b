// Stands in for Volley's NetworkResponse under a renamed name; extends it.
package app.network;

import com.android.volley.Header;

import java.util.List;

public class NetworkResponse extends com.android.volley.NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> allHeaders) {
        super(statusCode, data, notModified, networkTimeMs, allHeaders);
    }
}
