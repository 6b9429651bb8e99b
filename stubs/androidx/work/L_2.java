// Stands in for a renamed dependency-injection provider read through get(), and for datatransport's transport-context builder.
package androidx.work;

public class L_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public L_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    // As the transport-context builder: backend name, priority f, extras d; k() builds.
    public String backendName;
    public app.priority.PriorityMapper f;
    public byte[] d;

    public L_2() {
        this(null, null, null, 0);
    }

    public L_2 x(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public app.events.PersistedEvent k() {
        return new app.events.PersistedEvent(backendName, d, f);
    }

    // the provided instance; the stand-in provides none
    public Object get() {
        return null;
    }
}
