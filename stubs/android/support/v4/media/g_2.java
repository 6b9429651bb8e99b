// Stands in for a renamed string helper bundled in androidx.media's package: joins three parts.
package android.support.v4.media;

public final class g_2 {
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder u(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static java.util.HashMap v(Object key, Object value) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(key, value);
        return map;
    }
}
