// Stands in for fetch2's NetworkType (the networks a download may use).
package a8;

public enum h_2 {
    /** No global rule: each download's own type applies. */
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
