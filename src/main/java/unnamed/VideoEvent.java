/*
 * fullScreen starts false, as a boolean field does, until setFullScreen is called.
 */
package unnamed;

/** Posted on the event bus to say whether the player screen is in full screen. */
public class VideoEvent {

    private boolean fullScreen;

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
