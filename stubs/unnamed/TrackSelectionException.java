// Stand-in for the playback exception that ExoPlayer's track selection throws; it is one, so
// the player's error callback can carry it.
package unnamed;

public class TrackSelectionException extends ExoPlaybackException {

    public TrackSelectionException(Throwable cause) {
        super(cause);
    }
}
