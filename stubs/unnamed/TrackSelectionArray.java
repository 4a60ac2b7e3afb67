// Stand-in for ExoPlayer's TrackSelectionArray, the selected tracks in a track change (type only).
package unnamed;

public final class TrackSelectionArray {
}
