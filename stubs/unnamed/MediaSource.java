// Stand-in for ExoPlayer's MediaSource contract (ExoPlayer is served by no registry here): the
// calls a media source takes from the player, as BaseMediaSource implements them.
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public interface MediaSource {

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);

    void addDrmEventListener(Handler handler, DrmSessionEventListener drmEventListener);

    void removeDrmEventListener(DrmSessionEventListener eventListener);

    void prepareSource(MediaSourceCaller sourceListener, TransferListener mediaTransferListener);

    void enableSource(MediaSourceCaller sourceListener);

    void disableSource(MediaSourceCaller sourceListener);

    void releaseSource(MediaSourceCaller sourceListener);

    /**
     * Declared abstract here, unlike ExoPlayer, where this is a default method that returns true;
     * MediaSourceDefaults gives that body.
     */
    boolean isSingleWindow();

    Timeline getInitialTimeline();

    /** Names one period of a source (type only). */
    final class MediaPeriodId {
    }
}
