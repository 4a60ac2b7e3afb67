// Stand-in for ExoPlayer's MPEG-TS extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class TsExtractor extends UnparsedExtractor {
}
