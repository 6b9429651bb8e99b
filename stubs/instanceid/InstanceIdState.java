// Stands in for Firebase Instance ID's stored state (not served).
package instanceid;

public class InstanceIdState {
}
