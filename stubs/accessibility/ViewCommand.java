// Stands in for androidx.core's AccessibilityViewCommand under a renamed name (perform = the command's body).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
