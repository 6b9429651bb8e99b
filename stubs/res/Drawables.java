// Stands in for the liquid-swipe library's R.drawable (renamed); hands on to the app's R.
package res;

public final class Drawables {
    public static final int ic_button = app.ui2.R.drawable.ic_button;
}
