// Stands in for Glide's UrlLoader (renamed, merged by the shrinker): a loader over the given url loader.
package app.ui;

public final class StreamModelLoader extends ModelLoader {
    public final int kind;

    public StreamModelLoader(ModelLoader urlLoader, int kind) {
        super(urlLoader.loader);
        this.kind = kind;
    }
}
