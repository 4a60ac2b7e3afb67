// Stand-in for ExoPlayer's Player interface with its event listener (minified names as called:
// p tracks changed, e player error, d playback state changed, g loading changed, M player state
// changed (play when ready, state 1 idle, 2 buffering, 3 ready, 4 ended), D is-playing changed,
// T timeline changed, h position discontinuity, t seek processed).
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface Player {

    interface e {
        void p(TrackGroupArray tracks, TrackSelectionArray trackSelections);

        void e(ExoPlaybackException error);

        void d(int playbackState);

        void g(boolean isLoading);

        void M(boolean playWhenReady, int playbackState);

        void D(boolean isPlaying);

        void T(Timeline timeline, int reason);

        void h(int reason);

        void t();
    }
}
