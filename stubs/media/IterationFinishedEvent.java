// Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent (renamed).
package media;

public interface IterationFinishedEvent {
    void onIterationFinished(Object listener, FlagSet eventFlags);
}
