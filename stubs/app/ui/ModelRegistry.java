// Stands in for Glide's MultiModelLoaderFactory (renamed; final in the library): hands on to the real one.
package app.ui;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ModelRegistry {
    public final MultiModelLoaderFactory factory;

    public ModelRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public ModelLoader getModelLoader(Class modelClass, Class dataClass) {
        return new ModelLoader(factory.build(modelClass, dataClass));
    }
}
