// Stands in for Glide's GlideUrl (renamed); extends it.
package app.ui;

import com.bumptech.glide.load.model.GlideUrl;

public class ImageModel extends GlideUrl {
    public ImageModel(String url) {
        super(url);
    }
}
