// Stands in for Glide's RequestOptions under the name the app uses (transform with its required flag).
package imageoptions;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {

    public ImageOptions transform(Transformation<Bitmap> transformation, boolean required) {
        return (ImageOptions) (required ? transform(transformation) : optionalTransform(transformation));
    }
}
