// Stands in for Material's AnimationUtils under a renamed name; hands on to it.
package animation;

import com.google.android.material.animation.AnimationUtils;

public final class ValueInterpolation {
    public static int interpolate(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
