// Stand-in for ExoPlayer's DefaultPlaybackSessionManager (renamed): playback sessions by id.
package metrics;

import java.util.HashMap;

public class SessionManager {
    public SessionListener listener;
    public Object currentTimeline;
    public String currentSessionId;
    public final HashMap<String, Session> sessions = new HashMap<>();

    /** Listener told when a created session ends. */
    public interface SessionListener {
        void onSessionFinished(EventTime eventTime, String sessionId);
    }

    /** One playback session. */
    public static class Session {
        public String id;
        public boolean created;

        public boolean resolveTimeline(Object oldTimeline, Object newTimeline) {
            return true;
        }

        public boolean isFinishedAt(EventTime eventTime) {
            return false;
        }
    }

    public void endCurrentSession(Session session) {
        currentSessionId = null;
    }

    public void updateCurrentSession(EventTime eventTime) {
    }

    public void updateSessions(EventTime eventTime) {
    }

    /**
     * Always null in this stub, whereas ExoPlayer's DefaultPlaybackSessionManager returns the
     * session id for the period, creating that session if needed.
     */
    public String sessionIdFor(Object timeline, Object mediaPeriodId) {
        return null;
    }
}
