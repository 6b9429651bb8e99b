// Stand-in for ExoPlayer's ListenerSet.Event (renamed).
package media;

public interface ListenerEvent {
    void invoke(Object listener);
}
