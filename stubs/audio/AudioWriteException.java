// Stand-in for ExoPlayer's AudioSink.WriteException (renamed library class).
package audio;

public class AudioWriteException extends Exception {
    public int errorCode;
}
