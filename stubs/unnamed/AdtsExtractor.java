// Stand-in for ExoPlayer's ADTS (AAC) audio extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class AdtsExtractor extends UnparsedExtractor {
}
