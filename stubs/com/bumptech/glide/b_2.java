// Stand-in for Glide under its renamed name: hands on to Glide.with.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    /** Glide.getRetriever(context): the request-manager source */
    public static b_2 b(Context context) {
        return new b_2();
    }

    /** Glide.with(context) */
    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    /** RequestManagerRetriever.get(context) */
    public Requests c(Context context) {
        return d(context);
    }

    /** Glide's RequestManager under the app's method names. */
    public static final class Requests {
        public final RequestManager manager;

        public Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** load(Integer) */
        public k_2 m(int resourceId) {
            return new k_2(manager.load(resourceId));
        }

        /** load(String) */
        public k_2 n(String url) {
            return new k_2(manager.load(url));
        }
    }
}
