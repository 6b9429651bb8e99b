// Stands in for a link resolver's parameters (source not identified).
package sources;

public class Params {
    public String extra;
    public Trigger callback;

    public interface Trigger {
        void trigger();
    }
}
