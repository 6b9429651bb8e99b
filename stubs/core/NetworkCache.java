// Stands in for Fast Android Networking's image loader set-up (renamed; not served): nothing to cache here.
package core;

public final class NetworkCache {
    public static void initialize() {
    }
}
