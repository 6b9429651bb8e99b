// Stands in for Firebase Remote Config's client exception (not served).
package configerrors;

public class ConfigClientException extends ConfigException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
