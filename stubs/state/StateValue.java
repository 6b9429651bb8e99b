// Stands in for the value a pool's owner keeps as current (unknown library class; only stored).
package state;

public class StateValue {
}
