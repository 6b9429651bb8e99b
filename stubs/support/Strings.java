// Stand-in for the app's string joiner: joins the parts as written (an encoded part stays encoded).
package support;

public final class Strings {
    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }
}
