// Stands in for the app's hidden-string decoder: only its start-up call, which does nothing here.
package decoder;

import android.content.Context;

public final class StringDecoder {

    public static void initialize(Context context) {
    }
}
