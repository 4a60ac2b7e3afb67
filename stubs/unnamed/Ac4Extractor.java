// Stand-in for ExoPlayer's AC-4 audio extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class Ac4Extractor extends UnparsedExtractor {
}
