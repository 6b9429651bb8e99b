// Stands in for Glide's MultiModelLoaderFactory under a renamed name.
package app.ui;

public interface StreamRequest {
}
