// Stands in for Volley's VolleyError under the name the app uses.
package J1;

import com.android.volley.VolleyError;

public class p_2 extends app.request.RequestError {

    public p_2(VolleyError cause) {
        super(cause);
    }
}
