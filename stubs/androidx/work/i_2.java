// Stands in for WorkManager's renamed Data; hands on to the real class.
package androidx.work;

public final class i_2 {
    public final Data data;

    public i_2(Data data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
