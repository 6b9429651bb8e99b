// Stands in for Lottie's AnimatableShapeValue (renamed); extends it, with its keyframes as a field.
package animatable;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

import java.util.List;

public class ShapePathValue extends AnimatableShapeValue {
    public final List keyframes;

    @SuppressWarnings("unchecked")
    public ShapePathValue(List keyframes) {
        super(keyframes);
        this.keyframes = keyframes;
    }
}
