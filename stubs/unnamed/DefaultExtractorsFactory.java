// Stand-in for ExoPlayer's DefaultExtractorsFactory, the media parsers of a progressive source,
// which are not rebuilt here (type only).
package unnamed;

public final class DefaultExtractorsFactory {
}
