// Stands in for a glow animation's update listener (source not identified).
package glow;

import android.animation.ValueAnimator;

public final class GlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int index;

    public GlowUpdateListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
