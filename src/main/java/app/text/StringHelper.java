package app.text;

/**
 * Joins two parts through the given builder (an address and its path).
 */
public final class StringHelper {
    public static String concat(String a, String b, StringBuilder sb) {
        sb.append(a).append(b);
        return sb.toString();
    }
}
