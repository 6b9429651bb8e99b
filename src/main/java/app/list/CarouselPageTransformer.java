/*
 * Gives pages a carousel look: a page within one step of the center shrinks, slides slightly
 * inward and fades, while pages farther out become fully transparent.
 */
package app.list;

import android.view.View;

import pager.PageTransformer;

public final class CarouselPageTransformer implements PageTransformer {

    private final static float MIN_SCALE = 0.85f;
    private final static float MIN_ALPHA = 0.7f;

    @Override
    public void transformPage(View page, float position) {
        float pageWidth = page.getWidth();
        float pageHeight = page.getHeight();
        // Pages past either side lose their hardware layer, since nothing of them is drawn.
        if (position < -1.0f) { // [-Infinity,-1)
            page.setAlpha(0.0f);
            page.setLayerType(View.LAYER_TYPE_NONE, null);
        } else if (position <= 1.0f) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float absPosition = Math.abs(position);
            // The scale stops shrinking once the absolute position reaches 0.15; position 0.1
            // gives max(0.85, 0.9) = 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1 - absPosition);
            float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
            float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // For a 1000x1600 page at scale 0.9 the margins are 50 and 80, so a left-hand page
                // moves +10 and a right-hand one -10.
                page.setTranslationX(horizontalMargin - verticalMargin / 2);
            } else {
                page.setTranslationX(-horizontalMargin + verticalMargin / 2);
            }
            // Scale the page down (between MIN_SCALE and 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Fade the page relative to its size
            float alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            page.setAlpha(alpha);
            page.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else { // (1,+Infinity]
            page.setAlpha(0.0f);
            page.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
