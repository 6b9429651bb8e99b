// Stands in for Lottie's AnimatableIntegerValue (renamed); extends it.
package animatable;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

import java.util.List;

public class OpacityValue extends AnimatableIntegerValue {
    @SuppressWarnings("unchecked")
    public OpacityValue(List keyframes) {
        super(keyframes);
    }
}
