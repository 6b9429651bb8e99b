// Stands in for ExoPlayer's MediaCodecAdapter (renamed): what a codec factory returns.
package codec;

public interface DecoderResult {
}
