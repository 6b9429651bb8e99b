// Stands in for a shrinker-renamed three-value holder whose library is unknown (only constructed).
package androidx.appcompat.widget;

public final class O0_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public O0_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
