// Stands in for Firebase Remote Config: the values come from a settings file, not from Firebase.
package remoteconfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a properties file (SERVER_URL, API_KEY, ALLOW_VPN, ...) named by the system property
 * remoteconfig.file; a run or a test points it at the API server stand-in (ApiServer.writeSettings).
 * Unset, it is target/remote_config.properties, where the stand-in started by the server profile writes it.
 * Keys that are not set read as "" and false, as Firebase's own defaults.
 */
public class RemoteConfig {

    public static final String FILE_PROPERTY = "remoteconfig.file";
    private static RemoteConfig instance;
    private final Properties values = new Properties();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
            instance.fetchAndActivate();
        }
        return instance;
    }

    /** Reads the settings file again; false when it cannot be read. */
    public synchronized boolean fetchAndActivate() {
        String file = System.getProperty(FILE_PROPERTY, "target/remote_config.properties");
        Properties read = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            read.load(in);
        } catch (IOException e) {
            return false;
        }
        values.clear();
        values.putAll(read);
        return true;
    }

    public synchronized String getString(String key) {
        return values.getProperty(key, "");
    }

    public boolean getBoolean(String key) {
        return getString(key).trim().matches("(?i)1|true|t|yes|y|on");
    }
}
