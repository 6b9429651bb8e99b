// Stands in for the input stream ExoPlayer's ParsingLoadable hands its parser (renamed).
package loading;

import java.io.InputStream;

public abstract class TreatmentFactory extends InputStream {
}
