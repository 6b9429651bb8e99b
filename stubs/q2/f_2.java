// Stands in for the renamed Glide com.bumptech.glide.request.RequestOptions.
package q2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
    // s(transformation, true) = transform(transformation); false = optionalTransform
    public f_2 s(Transformation<Bitmap> transformation, boolean required) {
        return (f_2) (required ? transform(transformation) : optionalTransform(transformation));
    }
}
