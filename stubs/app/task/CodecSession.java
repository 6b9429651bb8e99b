// Stands in for a bundled SDK's codec session (source not identified).
package app.task;

public interface CodecSession {
    void refresh(boolean force);
}
