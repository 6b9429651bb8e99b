// Stands in for WorkManager's renamed WorkInfo.State; hands on to the real enum.
package androidx.work;

public final class F_2 {
    public final WorkInfo.State state;

    public F_2(WorkInfo.State state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof F_2 && ((F_2) o).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
