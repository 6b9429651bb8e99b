// Stands in for two ExoPlayer RTSP records (renamed, merged): kind 22 the header builder, kind 23 a SETUP response.
package support;

import com.google.common.collect.ImmutableListMultimap;

import java.util.List;

import rtsp.RtspHeaders;

public final class DataHolder {
    public final int kind;
    // kind 23: the parsed session header
    public final Object value;
    public final ImmutableListMultimap.Builder<String, String> headers = ImmutableListMultimap.builder();

    public DataHolder(int kind) {
        this(null, kind);
    }

    public DataHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** A header builder holding CSeq, User-Agent and, when there is one, Session. */
    public DataHolder(int cseq, String userAgent, String sessionId) {
        this(22);
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public DataHolder add(String name, String value) {
        headers.put(RtspHeaders.normalizeName(name.trim()), value.trim());
        return this;
    }

    /** Adds "Name: value" lines; a line without a colon is skipped. */
    public DataHolder addLines(List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                add(line.substring(0, colon), line.substring(colon + 1));
            }
        }
        return this;
    }

    public RtspHeaders toHeaders() {
        return new RtspHeaders(this);
    }
}
