// Stand-in for ExoPlayer's EventLogger: logs the player's playback states.
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class EventLogger {

    public EventLogger(DefaultTrackSelector trackSelector) {
    }

    public void onPlaybackStateChanged(int playbackState) {
        Log.d("EventLogger", "state [" + playbackState + "]");
    }
}
