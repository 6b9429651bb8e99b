// Stands in for Glide's ModelLoader (renamed): holds the real loader.
package app.ui;

public class ModelLoader {
    public final com.bumptech.glide.load.model.ModelLoader loader;

    public ModelLoader(com.bumptech.glide.load.model.ModelLoader loader) {
        this.loader = loader;
    }
}
