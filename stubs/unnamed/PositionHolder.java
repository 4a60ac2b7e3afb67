// Stand-in for ExoPlayer's PositionHolder, where an extractor would ask the next read to start
// (type only: no extractor here seeks).
package unnamed;

public final class PositionHolder {
}
