package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The crop applied to subscription plan pictures.
 */
public class ImageTransform extends CenterCrop {
}
