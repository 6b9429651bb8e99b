// Stands in for Google Analytics measurement's logger (not served).
package measurement;

public class MeasurementLogger {
}
