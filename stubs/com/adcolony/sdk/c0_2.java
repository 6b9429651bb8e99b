// Stand-in for AdColony's JSON settings wrapper (renamed): a JSON object whose reads do not throw.
package com.adcolony.sdk;

import org.json.JSONObject;

public class c0_2 {
    public final Json a;

    public c0_2() {
        this(new Json());
    }

    public c0_2(Json a) {
        this.a = a;
    }

    /** The value under key, or null. */
    public Object i(String key) {
        synchronized (a) {
            return a.opt(key);
        }
    }

    /** AdColony's JSON object: a missing number reads as 0. */
    public static class Json extends JSONObject {
        @Override
        public long getLong(String name) {
            return optLong(name);
        }
    }
}
