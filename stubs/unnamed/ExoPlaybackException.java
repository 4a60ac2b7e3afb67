// Stand-in for ExoPlayer's ExoPlaybackException: why playback failed, handed to the player's
// error callback.
package unnamed;

public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
