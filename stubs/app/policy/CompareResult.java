// Stands in for Volley's DefaultRetryPolicy under the name the app uses.
package app.policy;

import com.android.volley.DefaultRetryPolicy;

public class CompareResult extends DefaultRetryPolicy {

    public CompareResult(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
