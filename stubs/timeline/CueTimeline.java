// Stands in for ExoPlayer's text.Subtitle (renamed); each member hands on to the real interface's one.
package timeline;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

public interface CueTimeline extends Subtitle {
    int nextEventIndex(long timeUs);

    List cuesAt(long timeUs);

    long eventTime(int index);

    int eventCount();

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return nextEventIndex(timeUs);
    }

    @Override
    default int getEventTimeCount() {
        return eventCount();
    }

    @Override
    default long getEventTime(int index) {
        return eventTime(index);
    }

    @SuppressWarnings("unchecked")
    @Override
    default List<Cue> getCues(long timeUs) {
        return cuesAt(timeUs);
    }
}
