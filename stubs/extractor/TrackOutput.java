// Stands in for ExoPlayer's TrackOutput (renamed); only passed along.
package extractor;

public interface TrackOutput {
}
