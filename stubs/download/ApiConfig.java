// Stands in for fetch2's Fetch.getDefaultInstance under the name the app uses.
package download;

import com.tonyodev.fetch2.fetch.v_2;

public final class ApiConfig {

    public static v_2 getInstance() {
        return a8.c_2.a();
    }
}
