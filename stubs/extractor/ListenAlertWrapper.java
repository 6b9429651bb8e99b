// Stands in for ExoPlayer's ExtractorOutput (renamed).
package extractor;

public interface ListenAlertWrapper {
    TrackOutput track(int id, int type);

    void seekMap(DecodeState seekMap);

    void endTracks();
}
