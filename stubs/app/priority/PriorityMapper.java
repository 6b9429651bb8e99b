// Stands in for datatransport's Priority with its int mapping (0 default, 1 very low, 2 highest).
package app.priority;

public enum PriorityMapper {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityMapper fromValue(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}
