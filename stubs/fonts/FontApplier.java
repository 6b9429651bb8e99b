// Stands in for Material's CancelableFontCallback.ApplyFont under renamed members.
package fonts;

import android.graphics.Typeface;

public interface FontApplier {
    void onFontRetrieved(Typeface font);
}
