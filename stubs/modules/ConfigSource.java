// Stands in for a dependency-injection config source (source not identified).
package modules;

public class ConfigSource {
}
