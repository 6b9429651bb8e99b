// Stands in for a shrinker's string-concat outline.
package strings;

public final class UrlBuilder {
    public static String concat(String a, String b) {
        return a + b;
    }
}
