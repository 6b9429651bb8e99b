// Stand-in for Kotlin's Ref.BooleanRef (renamed).
package kotlin.jvm.internal;

public final class n_2 {
    public boolean element;
}
