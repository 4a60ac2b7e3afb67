// Stand-in for ExoPlayer's AC-3 audio extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class Ac3Extractor extends UnparsedExtractor {
}
