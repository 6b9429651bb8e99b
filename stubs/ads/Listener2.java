// Stands in for an ad load listener (source not identified).
package ads;

public interface Listener2 {
    void onAdLoaded();
}
