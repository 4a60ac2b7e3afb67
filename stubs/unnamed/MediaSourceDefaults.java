// Stand-in for the default methods of ExoPlayer's MediaSource, written out as statics: a source
// is a single window and has no timeline before it is prepared.
package unnamed;

public final class MediaSourceDefaults {

    private MediaSourceDefaults() {
    }

    public static boolean isSingleWindow(MediaSource source) {
        return true;
    }

    public static Timeline getInitialTimeline(MediaSource source) {
        return null;
    }
}
