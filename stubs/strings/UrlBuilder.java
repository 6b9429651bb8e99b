// Stands in for a bundled SDK's string join helper (source not identified).
package strings;

public final class UrlBuilder {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String build(String a, String b, StringBuilder builder) {
        return builder.append(a).append(b).toString();
    }
}
