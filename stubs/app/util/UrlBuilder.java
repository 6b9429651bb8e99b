// Stands in for renamed string helpers that the app's build bundled.
package app.util;

public final class UrlBuilder {
    public static String build(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    /** The text less `start` chars in front and `end` chars behind (a JSON string's quotes). */
    public static String trimEnds(int start, int end, String text) {
        return text.substring(start, text.length() - end);
    }
}
