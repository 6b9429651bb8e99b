// Stand-in for datatransport's PersistedEvent (not served).
package persistence;

import java.util.HashMap;
import java.util.Map;

import transport.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    /** Stands in for datatransport's EventInternal: its metadata. */
    public static final class Event {
        /**
         * Only metadata is held here, while datatransport's EventInternal also carries the
         * transport name, payload and event times.
         */
        public final Map<String, String> metadata = new HashMap<>();

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.metadata.putAll(metadata);
            return builder;
        }
    }

    /** Stands in for EventInternal.Builder. */
    public static final class Builder {
        final Map<String, String> metadata = new HashMap<>();

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public Event build() {
            Event event = new Event();
            event.metadata.putAll(metadata);
            return event;
        }
    }
}
