// Stands in for Unity Ads' SCAR ad event callback (not served; a shrinker-merged class): the ad events reach no one.
package ads;

public final class AdEventCallback {
    public final Object owner;
    public final int kind;

    public AdEventCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
