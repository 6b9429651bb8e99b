// Stands in for a Play Services listener holder (renamed; not served): only null-checked and kept.
package edge;

public class EdgeWrapper {
}
