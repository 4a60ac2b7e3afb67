// Stand-in for ExoPlayer's TrackSelectorResult, what a track selector returns (type only).
package unnamed;

public class TrackSelectorResult {
}
