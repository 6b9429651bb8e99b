// Stands in for Glide's ModelLoaderFactory (renamed): builds a loader from the registry.
package app.ui;

public interface Logger2 {
    ModelLoader createLoader(ModelRegistry registry);
}
