// Stands in for Lottie's content.Mask (renamed): its path and opacity values.
package mask;

import animatable.OpacityValue;
import animatable.ShapePathValue;

public class MaskShape {
    public final ShapePathValue path;
    public final OpacityValue opacity;

    public MaskShape(ShapePathValue path, OpacityValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
