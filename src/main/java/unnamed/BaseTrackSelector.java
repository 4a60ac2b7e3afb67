/*
 * Holds an invalidation listener and a bandwidth meter for subclasses that choose tracks for
 * renderers. init stores both. invalidate forwards to the listener when one is set.
 * getBandwidthMeter throws a NullPointerException until init has supplied a meter.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.common.base.Preconditions;

/**
 * Base class for track selectors.
 */
public abstract class BaseTrackSelector {

    /**
     * Notified when selections are invalidated.
     */
    public interface InvalidationListener {

        /**
         * Called when previously selected tracks are no longer valid.
         */
        void onTrackSelectionsInvalidated();
    }

    public InvalidationListener listener;
    public BandwidthMeter bandwidthMeter;

    /**
     * Both fields may be replaced by a later call, and null is accepted for either one.
     */
    public final void init(InvalidationListener listener, BandwidthMeter bandwidthMeter) {
        this.listener = listener;
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * Nothing happens when init was never called or was given a null listener, so calling this
     * before init is harmless.
     */
    public final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }

    public final BandwidthMeter getBandwidthMeter() {
        return Preconditions.checkNotNull(bandwidthMeter);
    }

    public abstract void onSelectionActivated(Object info);

    public abstract TrackSelectorResult selectTracks(
            Renderer[] renderers,
            TrackGroupArray trackGroups,
            MediaSource.MediaPeriodId mediaPeriodId,
            Timeline timeline
    ) throws ExoPlaybackException;

}
