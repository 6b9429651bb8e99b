// Stands in for ExoPlayer's OggSeeker under renamed members.
package seekers;

import extractor.DecodeState;
import extractor.MediaInput;

public interface Seeker {
    long readPosition(MediaInput input);

    DecodeState createDefaultTimeout();

    void onProgress(long targetGranule);
}
