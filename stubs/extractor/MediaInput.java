// Stands in for ExoPlayer's ExtractorInput under a renamed name.
package extractor;

public interface MediaInput {
}
