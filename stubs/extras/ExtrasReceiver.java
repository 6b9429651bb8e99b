// Stands in for a bundled SDK's extras receiver (source not identified).
package extras;

import app.support.MultiPurposeHandler;

public class ExtrasReceiver {
    public MultiPurposeHandler handler;
}
