// Stands in for the carousel's own update after a transition; hands on to it, which is package-level.
package androidx.constraintlayout.helper.widget;

public final class CarouselAccess {
    public static void update(Carousel carousel) {
        carousel.mUpdateRunnable.run();
    }
}
