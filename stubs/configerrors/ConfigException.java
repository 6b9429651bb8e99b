// Stands in for Firebase Remote Config's exception (not served).
package configerrors;

public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
