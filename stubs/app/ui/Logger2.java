// Stands in for Glide's ModelLoaderFactory (renamed): builds a loader from the registry; its implementers name it three ways.
package app.ui;

public interface Logger2 {
    default ModelLoader createLoader(ModelRegistry registry) {
        return null;
    }

    default UriResourceLoader createAdapter(LoaderRegistry registry) {
        return null;
    }

    default Stream getActiveStream(StreamRequest request) {
        return null;
    }
}
