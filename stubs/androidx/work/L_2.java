// Stands in for a renamed dependency-injection provider the merged classes build and read through get().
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

    // the provided instance; the stand-in provides none
    public Object get() {
        return null;
    }
}
