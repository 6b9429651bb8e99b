// Stands in for Glide's CenterCrop under another name the app uses for plan pictures (as transform.ImageTransform).
package transforms;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ImageTransform extends CenterCrop {
}
