// Stands in for Firebase Remote Config's cache client (not served): the configs last written.
package remoteconfig;

import java.util.concurrent.Executor;

public class ConfigCache {
    public Executor executor;
    public Object stored;
}
