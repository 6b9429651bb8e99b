// Stands in for Material's ViewUtils.OnApplyWindowInsetsListener under a renamed name.
package widget;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface PaddingInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
}
