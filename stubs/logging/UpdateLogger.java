// Stands in for Guava's Joiner (renamed, merged; kind 3 joins); hands on to it.
package logging;

import com.google.common.base.Joiner;

public final class UpdateLogger {
    public final Joiner joiner;
    public final int kind;

    public UpdateLogger(String separator, int kind) {
        this.joiner = Joiner.on(separator);
        this.kind = kind;
    }

    public String join(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
