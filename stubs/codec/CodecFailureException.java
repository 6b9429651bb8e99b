// Stand-in for ExoPlayer's MediaCodecDecoderException (renamed library class).
package codec;

public class CodecFailureException extends Exception {
    public String diagnosticInfo;
}
