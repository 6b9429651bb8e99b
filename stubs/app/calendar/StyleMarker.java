// Stands in for a marker supertype of the shrinker-merged library class (no members are called).
package app.calendar;

public interface StyleMarker {
}
