// Stands in for datatransport's transport context (backend name, extras, priority), built through newBuilder().
package app.events;

import androidx.work.L_2;

import app.priority.PriorityMapper;

public final class PersistedEvent {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapper priority;

    public PersistedEvent(String backendName, byte[] extras, PriorityMapper priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static L_2 newBuilder() {
        return new L_2();
    }
}
