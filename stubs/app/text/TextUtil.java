// Stands in for a renamed string-join helper that the app's build bundled.
package app.text;

public final class TextUtil {
    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }
}
