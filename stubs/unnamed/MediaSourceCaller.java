// Stand-in for ExoPlayer's MediaSource caller interface: told each new timeline of a source.
package unnamed;

public interface MediaSourceCaller {

    void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
}
