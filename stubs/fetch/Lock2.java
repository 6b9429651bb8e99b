// Stands in for Firebase Remote Config's ConfigFetchHandler (renamed; not served): extends the fetch handler stand-in.
package fetch;

import remoteconfig.FetchHandler;

public abstract class Lock2 extends FetchHandler {
    // back-off minutes after successive throttled fetches
    public static final int[] codes = {2, 4, 8, 16, 32, 64, 128, 256};

    public FetchMetadata metadata;
    // installations source
    public Object source;
}
