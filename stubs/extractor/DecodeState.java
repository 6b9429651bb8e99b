// Stands in for ExoPlayer's SeekMap under renamed members.
package extractor;

public interface DecodeState {
    boolean isSeekable();

    long durationUs();

    SeekPoints seekPoints(long time);
}
