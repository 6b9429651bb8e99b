// Stands in for ExoPlayer's SeekMap.Unseekable (renamed); extends it.
package seek;

import com.google.android.exoplayer2.extractor.SeekMap;

import extractor.SeekIndex;

public final class UnseekableIndex extends SeekMap.Unseekable implements SeekIndex {
    public UnseekableIndex(long durationUs) {
        super(durationUs);
    }
}
