// Stand-in for ExoPlayer's fragmented MP4 extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class FragmentedMp4Extractor extends UnparsedExtractor {
}
