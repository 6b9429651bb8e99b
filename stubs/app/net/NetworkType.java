// Stands in for fetch2's NetworkType under the name the settings code uses (the same values as a8.h_2).
package app.net;

public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
