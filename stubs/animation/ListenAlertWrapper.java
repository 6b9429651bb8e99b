// Stands in for Lottie's ShapeKeyframeAnimation (renamed); extends it.
package animation;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import java.util.List;

public class ListenAlertWrapper extends ShapeKeyframeAnimation {
    @SuppressWarnings("unchecked")
    public ListenAlertWrapper(List keyframes) {
        super(keyframes);
    }
}
