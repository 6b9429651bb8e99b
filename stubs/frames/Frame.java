// Stands in for Lottie's Keyframe (renamed); extends it.
package frames;

import com.airbnb.lottie.value.Keyframe;

public class Frame extends Keyframe<Object> {
    public Frame(Object value) {
        super(value);
    }
}
