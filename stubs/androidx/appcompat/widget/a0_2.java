// Stands in for androidx.core's AccessibilityViewCommand under a renamed name.
package androidx.appcompat.widget;

import android.view.View;

public interface a0_2 {
    boolean m(View view);
}
