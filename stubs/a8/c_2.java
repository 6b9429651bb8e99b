// Stands in for fetch2's Fetch.Impl (the default configuration and the default instance).
package a8;

import com.tonyodev.fetch2.fetch.v_2;
import com.tonyodev.fetch2.fetch.x_2;

public final class c_2 {
    /** Lock for the default configuration and instance. */
    public static final Object a = new Object();
    /** Default configuration, set by the app at start. */
    public static d_2 b;
    private static v_2 instance;

    /** The default instance, built anew on first use, after close, or for a new default configuration. */
    public static v_2 a() {
        synchronized (a) {
            if (b == null) {
                throw new IllegalStateException("Global Fetch Configuration not set");
            }
            if (instance == null || instance.isClosed() || instance.configuration != b) {
                x_2.Modules modules = x_2.a(b);
                instance = new v_2(b.b, modules.a, modules.b, modules.d, modules.g, b.f, modules.e, modules.c);
            }
            return instance;
        }
    }
}
