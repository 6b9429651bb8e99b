// Stands in for ExoPlayer's ParsingLoadable.Parser under renamed members.
package loading;

import android.net.Uri;

import java.io.IOException;

public interface ResponseParser {
    Object readTextFromStream(Uri uri, TreatmentFactory stream) throws IOException;
}
