// Stands in for Glide's ModelLoaderFactory under renamed members.
package app.ui;

public interface Logger2 {
    UriResourceLoader createAdapter(LoaderRegistry registry);
}
