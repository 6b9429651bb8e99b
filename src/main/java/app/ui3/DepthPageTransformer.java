/*
 * Scales each pager page by its distance from the centre: at position 0 a page is 1.1 wide by 1.05
 * tall, and at ±1 it is 0.9 by 0.85.
 */
package app.ui3;

import android.view.View;

public final class DepthPageTransformer implements pager.PageTransformer {
    @Override // pager.PageTransformer
    public final void transformPage(View view, float f) {
        float fAbs = (1.0f - Math.abs(f)) * 0.2f;
        view.setScaleY(0.85f + fAbs);
        view.setScaleX(fAbs + 0.9f);
    }
}
