// Stands in for a shrinker-merged slot of an unknown library (only constructed with its kind).
package buckets;

public final class Bucket {
    public final int kind;

    public Bucket(int kind) {
        this.kind = kind;
    }
}
