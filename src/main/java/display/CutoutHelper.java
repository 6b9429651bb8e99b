/*
 * Sets a window's layout params so its content may extend into the display cutout along the short
 * edges on API 28 and newer, while older versions keep the default layout.
 */
package display;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a full-screen window draw into the display cutout (API 28+).
 */
public final class CutoutHelper {

    public static void configure(WindowManager.LayoutParams attributes) {
        // The cutout field exists only from API 28, so the version check keeps older devices from
        // touching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        configure(attributes);
    }
}
