// Stands in for Play Core's update service binding; there is no store service, so taskRunner stays null.
package app.update;

import app.logging.PlayCoreLogger;
import app.updatecore.UpdateTaskRunner;

public final class AppUpdateService {

    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");

    public UpdateTaskRunner taskRunner;
}
