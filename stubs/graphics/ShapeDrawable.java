// Stands in for ExoPlayer RTSP's PLAY response (renamed): the session timing and the per-track timings.
package graphics;

import com.google.common.collect.J_2;

import rtsp.SessionTiming;

public final class ShapeDrawable {
    public SessionTiming timing;
    public J_2 trackTimings;
}
