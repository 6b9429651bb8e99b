// Stands in for AndroidX's ResourcesCompat.FontCallback (renamed); extends it.
package fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
