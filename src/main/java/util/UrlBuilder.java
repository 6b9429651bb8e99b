package util;

/**
 * Appends a value and a suffix to a builder and returns the text.
 */
public final class UrlBuilder {
    public static String appendAll(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
