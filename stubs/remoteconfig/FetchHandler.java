// Stands in for Firebase Remote Config's fetch handler (not served).
package remoteconfig;

import java.util.Date;
import java.util.concurrent.Executor;

import configerrors.ConfigException;

public abstract class FetchHandler {
    public Executor executor;
    public ConfigCache cache;

    public abstract FetchResult fetchFromBackend(Date now, String installationId, String authToken) throws ConfigException;
}
