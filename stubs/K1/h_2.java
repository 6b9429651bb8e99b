// Stands in for Volley's StringRequest (renamed h_2; getHeaders renamed h, getParams renamed i).
package K1;

import com.android.volley.Response;
import java.util.Collections;
import java.util.Map;

public class h_2 extends network.Request {

    public h_2(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map h() {
        return Collections.emptyMap();
    }

    public Map i() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return h();
    }

    @Override
    protected final Map<String, String> getParams() {
        return i();
    }
}
