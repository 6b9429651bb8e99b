// Stands in for a renamed string/map helper bundled in androidx.media's package.
package android.support.v4.media;

public final class g_2 {
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** The text followed by the number. */
    public static String f(long number, String text) {
        return text + number;
    }

    public static StringBuilder u(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** A new map holding one header. */
    public static java.util.HashMap<String, String> v(String key, String value) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }
}
