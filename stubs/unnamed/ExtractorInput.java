// Stand-in for ExoPlayer's ExtractorInput, the bytes an extractor reads (type only).
package unnamed;

public interface ExtractorInput {
}
