/*
 * Drives BaseMediaSource's listener bookkeeping through an anonymous subclass and a listener
 * factory. The subclass appends a tag to hooks for each prepare, release, enable and disable
 * callback, and each listener records its name when it is told about a timeline. The expected hook
 * strings show three things: the first prepare and the last release run once, disabling reaches
 * the subclass only when no listener is left enabled, and a freshly prepared listener counts as
 * enabled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMediaSourceTest {

    private final StringBuilder hooks = new StringBuilder();
    private final List<String> refreshed = new ArrayList<>();
    private final Timeline timeline = new Timeline();

    /** Plays the source that a caller of the larger program hands in. */
    private final BaseMediaSource source = new BaseMediaSource() {
        @Override
        public void prepareSourceInternal(TransferListener mediaTransferListener) {
            hooks.append("prep;");
        }

        @Override
        public void releaseSourceInternal() {
            hooks.append("rel;");
        }

        @Override
        public void onEnabled() {
            hooks.append("en;");
        }

        @Override
        public void onDisabled() {
            hooks.append("dis;");
        }
    };

    private MediaSourceCaller listener(String name) {
        // Appends "?" when the timeline passed on is not the test's own instance, so an unexpected
        // timeline shows up in the recorded names.
        return (mediaSource, newTimeline) -> refreshed.add(name + (newTimeline == timeline ? "" : "?"));
    }

    /**
     * Trace: preparing l1 gives "prep;", the timeline reaches l1, and l2 gets it as soon as it is
     * prepared. Disabling l1 leaves l2 enabled, so nothing runs, and disabling l2 gives "dis;".
     * Enabling l1 gives "en;". Releasing the still-enabled l1 gives "dis;", and releasing l2, the
     * last listener, gives "rel;" and leaves playbackLooper null.
     */
    @Test
    public void firstPrepareAndLastReleaseRunOnceAndEnablingFollowsTheEnabledSet() {
        MediaSourceCaller l1 = listener("l1");
        MediaSourceCaller l2 = listener("l2");
        source.prepareSource(l1, null);
        source.setTimeline(timeline);
        source.prepareSource(l2, null);
        source.disableSource(l1);
        source.disableSource(l2);
        source.enableSource(l1);
        source.releaseSource(l1);
        source.releaseSource(l2);

        assertEquals("prep;dis;en;dis;rel;", hooks.toString());
        assertEquals(List.of("l1", "l2"), refreshed);
        assertNull(source.playbackLooper);
    }

    /**
     * Listeners prepared before any timeline are told in preparation order once setTimeline runs.
     * Releasing l1 leaves l2 enabled, so only releasing l2 adds "dis;rel;", and a later prepare
     * starts over with "prep;".
     */
    @Test
    public void aListenerPreparedBeforeAnyTimelineWaitsForItAndAReleasedSourcePreparesAgain() {
        MediaSourceCaller l1 = listener("l1");
        MediaSourceCaller l2 = listener("l2");
        source.prepareSource(l1, null);
        source.prepareSource(l2, null);
        assertTrue(refreshed.isEmpty());
        source.setTimeline(timeline);
        assertEquals(List.of("l1", "l2"), refreshed);

        source.releaseSource(l1);
        source.releaseSource(l2);
        source.prepareSource(l1, null);
        assertEquals("prep;dis;rel;prep;", hooks.toString());
    }

    /**
     * The second prepare runs on its own thread, so its exception is caught there and handed back
     * through the AtomicReference; join makes sure that thread has finished before the check.
     */
    @Test
    public void prepareFromAnotherThreadThanTheFirstFails() throws InterruptedException {
        source.prepareSource(listener("l1"), null);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                source.prepareSource(listener("l2"), null);
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        other.start();
        other.join();
        assertTrue(failure.get() instanceof IllegalArgumentException);
    }

    @Test(expected = NullPointerException.class)
    public void enableBeforePrepareFails() {
        source.enableSource(listener("l1"));
    }
}
