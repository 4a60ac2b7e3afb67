// Stand-in for ExoPlayer's MP3 audio extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class Mp3Extractor extends UnparsedExtractor {
}
