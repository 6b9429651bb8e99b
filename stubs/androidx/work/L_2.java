// Stands in for a renamed provider class the merged classes read through get().
package androidx.work;

public abstract class L_2 {
    public abstract Object get();
}
