// Stands in for a bundled library's target (unknown); the merged base only holds it.
package targets;

public interface Target {
}
