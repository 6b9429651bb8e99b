// Stand-in for ExoPlayer's AudioSink.InitializationException (renamed library class).
package audio;

public class AudioInitException extends Exception {
    public int audioTrackState;
}
