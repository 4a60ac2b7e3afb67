// Stand-in for ExoPlayer's ExtractorOutput, where an extractor puts its tracks (type only).
package unnamed;

public interface ExtractorOutput {
}
