// Stand-in for ExoPlayer's MediaCodecRenderer.DecoderInitializationException (renamed library class).
package codec;

public class DecoderInitException extends Exception {
    public String diagnosticInfo;
}
