// Stand-in for ExoPlayer's Player interface with its event listener (player states: 1 idle,
// 2 buffering, 3 ready, 4 ended).
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface Player {

    /**
     * Every method is abstract here, unlike ExoPlayer, where each listener method has an empty
     * default body, so an implementer must write them all.
     */
    interface EventListener {
        void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray trackSelections);

        void onPlayerError(ExoPlaybackException error);

        void onPlaybackStateChanged(int playbackState);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onIsPlayingChanged(boolean isPlaying);

        void onTimelineChanged(Timeline timeline, int reason);

        void onPositionDiscontinuity(int reason);

        void onSeekProcessed();
    }
}
