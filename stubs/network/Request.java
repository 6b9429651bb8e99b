// Stands in for Volley's StringRequest under the name the app uses; its other request names extend it.
package network;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

public class Request extends StringRequest {

    /** Set by the app in place of setRetryPolicy; Volley's own policy while null. */
    public RetryPolicy retryPolicy;

    public Request(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
