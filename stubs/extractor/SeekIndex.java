// Stands in for ExoPlayer's SeekMap (renamed); the real interface.
package extractor;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface SeekIndex extends SeekMap {
}
