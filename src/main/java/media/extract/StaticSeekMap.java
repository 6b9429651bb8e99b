/*
 * Timeline with one event at durationUs. Before that time, nextEventIndex gives 0 and cuesAt
 * returns f0_2.g; from durationUs on, there is no next event and cuesAt returns the stored cues.
 */
package media.extract;

import com.google.common.collect.G_2;
import com.google.common.collect.J_2;
import com.google.common.collect.f0_2;

import java.util.List;

import timeline.CueTimeline;
import util.AppLog;

public final class StaticSeekMap implements CueTimeline {

    public final long durationUs;
    public final f0_2 cues;

    public StaticSeekMap(long durationUs, f0_2 cues) {
        this.durationUs = durationUs;
        this.cues = cues;
    }

    @Override
    public final int nextEventIndex(long timeUs) {
        // Example: with durationUs 5000, time 4999 gives 0 and time 5000 gives -1.
        return this.durationUs > timeUs ? 0 : -1;
    }

    @Override
    public final List cuesAt(long timeUs) {
        if (timeUs >= this.durationUs) {
            return this.cues;
        }
        // Touching this field initialises the list classes first.
        G_2 ignored = J_2.c;
        return f0_2.g;
    }

    @Override
    public final long eventTime(int index) {
        // Only index 0 exists, matching an eventCount of 1.
        AppLog.checkArgument(index == 0);
        return this.durationUs;
    }

    @Override
    public final int eventCount() {
        return 1;
    }
}
