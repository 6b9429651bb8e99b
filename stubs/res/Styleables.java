// Stands in for the liquid-swipe library's R.styleable (renamed); hands on to the app's R.
package res;

public final class Styleables {
    public static final int[] JalbeDor = app.ui2.R.styleable.JalbeDor;
    public static final int JalbeDor_button_drawable = app.ui2.R.styleable.JalbeDor_button_drawable;
}
