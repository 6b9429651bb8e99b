// Stands in for fetch2's Priority.
package a8;

public enum i_2 {
    LOW,
    NORMAL,
    HIGH
}
