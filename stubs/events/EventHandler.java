// Stands in for shrinker-merged library callbacks (a progress report and a list resetter).
package events;

public interface EventHandler {
    void onProgress(int percentage);

    void clearList(Object list);
}
