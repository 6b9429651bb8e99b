// Stands in for Glide's UriLoader under a renamed name.
package app.ui;

public interface UriResourceLoader {
}
