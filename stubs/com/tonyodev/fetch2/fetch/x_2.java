// Stands in for fetch2's FetchModulesBuilder: the parts a Fetch instance is made of.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.database.k_2;

public final class x_2 {
    /** Main-thread handler. */
    public static final Handler c = new Handler(Looper.getMainLooper());

    /** Builds the parts for a configuration. */
    public static Modules a(a8.d_2 configuration) {
        return new Modules(configuration);
    }

    public static final class Modules {
        public final a8.d_2 a;
        public final g8.k_2 b;
        public final k_2 c;
        public final Handler d;
        public final C.f_2 e;
        public final b_2 g;

        Modules(a8.d_2 configuration) {
            a = configuration;
            b = new g8.k_2(configuration.b);
            c = new k_2();
            d = new Handler(Looper.getMainLooper());
            e = new C.f_2(d);
            g = new b_2(configuration, c, e, b);
        }
    }
}
