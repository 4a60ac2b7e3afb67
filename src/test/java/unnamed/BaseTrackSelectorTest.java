/*
 * Checks that BaseTrackSelector reaches its invalidation listener and its bandwidth meter only
 * after init, using a subclass whose selectTracks returns an empty result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.source.TrackGroupArray;
import org.junit.Test;

public class BaseTrackSelectorTest {

    /** Plays the selector that a caller of the larger program hands in. */
    private final BaseTrackSelector selector = new BaseTrackSelector() {
        @Override
        public void onSelectionActivated(Object info) {
        }

        @Override
        public TrackSelectorResult selectTracks(Renderer[] renderers, TrackGroupArray trackGroups,
                MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
            return new TrackSelectorResult();
        }
    };

    @Test
    public void invalidateTellsTheListenerOnlyAfterInit() {
        // The one-element array lets the lambda count calls. The invalidate before init must not
        // be counted, so exactly one call is expected.
        int[] calls = {0};
        selector.invalidate();
        selector.init(() -> calls[0]++, new BandwidthMeter() { });
        selector.invalidate();
        assertEquals(1, calls[0]);
    }

    @Test(expected = NullPointerException.class)
    public void bandwidthMeterBeforeInitFails() {
        selector.getBandwidthMeter();
    }
}
