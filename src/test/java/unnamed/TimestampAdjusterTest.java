/*
 * Exercises TimestampAdjuster: the first timestamp it sees fixes an offset to the requested start,
 * and later timestamps keep that offset across a 33-bit wrap. In shared mode the adjuster waits
 * for its start time before it adjusts anything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TimestampAdjusterTest {
    private static final long MODE_SHARED = Long.MAX_VALUE - 1;

    @Test
    public void theFirstSampleFixesTheOffsetAndA33BitWrapKeepsCounting() {
        // 1_000_000 maps to 5_000_000, which fixes an offset of 4_000_000 that the second sample
        // keeps.
        TimestampAdjuster adjuster = new TimestampAdjuster(5_000_000);
        assertEquals(5_000_000, adjuster.adjustSampleTimestamp(1_000_000));
        assertEquals(5_500_000, adjuster.adjustSampleTimestamp(1_500_000));

        TimestampAdjuster ts = new TimestampAdjuster(0);
        assertEquals(0, ts.adjustTsTimestamp(8_589_934_000L));
        // 100 lies 692 ticks past 2^33 = 8_589_934_592.
        long expected = TimestampAdjuster.ptsToUs(8_589_934_692L) - TimestampAdjuster.ptsToUs(8_589_934_000L);
        assertEquals(expected, ts.adjustTsTimestamp(100));
    }

    @Test
    public void aSharedAdjusterTakesItsFirstTimestampFromThisThread() throws InterruptedException {
        TimestampAdjuster adjuster = new TimestampAdjuster(MODE_SHARED);
        // The 3_000 given here becomes the target of the first sample, so 1_000 gives an offset of
        // 3_000 - 1_000 = 2_000.
        adjuster.waitUntilInitialized(true, 3_000);
        assertEquals(3_000, adjuster.adjustSampleTimestamp(1_000));
        assertEquals(2_000, adjuster.getTimestampOffsetUs());
    }

    @Test
    public void sharedModeChecksItsPreconditions() {
        assertThrows(IllegalStateException.class, () -> new TimestampAdjuster(0).waitUntilInitialized(true, 1));
        assertThrows(NullPointerException.class, () -> new TimestampAdjuster(MODE_SHARED).adjustSampleTimestamp(1));
    }
}
