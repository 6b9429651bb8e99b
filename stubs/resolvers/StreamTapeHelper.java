// Stands in for the bundled link extractor's StreamTape reader (not served): it fetches no page.
package resolvers;

public final class StreamTapeHelper {
    public static String fetchPage(String url) {
        return null;
    }

    public static String extractVideoLink(String page) {
        return null;
    }

    public static String buildFinalLink(String videoLink) {
        return null;
    }
}
