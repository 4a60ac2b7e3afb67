package unnamed;

import com.google.common.base.Preconditions;

/** Adjusts sample timestamps by an offset derived from the first sample timestamp. */
public final class TimestampAdjuster {

    /**
     * All fields are read and written under this object's lock. waitUntilInitialized blocks on the
     * same monitor that adjustSampleTimestamp notifies.
     */
    public final ThreadLocal<Long> threadLocalTimestamp;
    public long firstSampleTimestamp;
    public long timestampOffset;
    public long lastSampleTimestamp;

    /** Creates a new instance to adjust timestamps based on {@code firstSampleTimestampUs}. */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        threadLocalTimestamp = new ThreadLocal<>();
        reset(firstSampleTimestampUs);
    }

    /**
     * Adjusts a sample timestamp.
     *
     * @param timeUs A sample timestamp in the media's coordinate system, in microseconds.
     * @return The adjusted sample timestamp.
     */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        // An unset time passes through and leaves the state unchanged.
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }

        // The offset is fixed once, by the first sample, so that sample maps onto the first-sample
        // timestamp. For example, first-sample 5_000_000 and timeUs 1_000_000 give offset
        // 4_000_000, and a later 1_500_000 becomes 5_500_000.
        if (timestampOffset == TIME_UNSET) {
            long unadjustedTimestamp = firstSampleTimestamp;
            // In shared mode the first timestamp must have been recorded on this thread by
            // waitUntilInitialized(true, ...).
            if (firstSampleTimestamp == MODE_SHARED) {
                // We encountered the timestamp for the first sample.
                unadjustedTimestamp = Preconditions.checkNotNull(threadLocalTimestamp.get());
            }
            timestampOffset = unadjustedTimestamp - timeUs;
            // Wakes threads blocked in waitUntilInitialized.
            notifyAll();
        }
        // Holds the unadjusted time. getLastAdjustedTimestampUs adds the offset back.
        lastSampleTimestamp = timeUs;

        return timeUs + timestampOffset;
    }

    /**
     * Adjusts a timestamp as represented by an MPEG-2 TS timestamp value.
     *
     * @param pts An MPEG-2 TS timestamp in 90 kHz clock ticks.
     * @return The adjusted sample timestamp, in microseconds.
     */
    public synchronized long adjustTsTimestamp(long pts) {
        if (pts == TIME_UNSET) {
            return TIME_UNSET;
        }

        // The MPEG-2 transport stream timestamp is a 33 bit value. To handle wrapping, the given
        // timestamp is placed in the wrap period closest to the last timestamp or in the one before
        // it, whichever lies closer to the last timestamp.
        if (lastSampleTimestamp != TIME_UNSET) {
            // The wrap count for the current adjusted timestamp.
            long lastSamplePts = usToPts(lastSampleTimestamp);
            // Example: with the last pts at 8_589_934_000, just below 2^33, the count is 1. A new
            // pts of 100 yields the candidates 100 and 8_589_934_692, and the second, 692 away, is
            // kept, so time keeps running past the wrap.
            long closestWrapCount = (lastSamplePts + (PTS_ROLLOVER / 2)) / PTS_ROLLOVER;
            long adjustedTimestampMinus = pts + (PTS_ROLLOVER * (closestWrapCount - 1));
            long adjustedTimestamp = pts + (PTS_ROLLOVER * closestWrapCount);
            if (Math.abs(adjustedTimestampMinus - lastSamplePts)
                    < Math.abs(adjustedTimestamp - lastSamplePts)) {
                adjustedTimestamp = adjustedTimestampMinus;
            }
            pts = adjustedTimestamp;
        }

        // Calculate the corresponding timestamp in us and adjust using the generic path.
        long timeUs = ptsToUs(pts);
        // The result is 90 kHz ticks in microseconds, for example 90_000 ticks become 1_000_000
        // us.
        return adjustSampleTimestamp(timeUs);
    }

    /**
     * Returns the last adjusted timestamp, or the first sample timestamp if no timestamp has been
     * adjusted yet.
     */
    public synchronized long getLastAdjustedTimestampUs() {
        // Before any sample this returns the first-sample timestamp, which is unset in shared or
        // no-offset mode.
        return lastSampleTimestamp != TIME_UNSET
                ? lastSampleTimestamp + timestampOffset
                : getFirstSampleTimestampUs();
    }


    /** Returns the offset between the input and output timestamps. */
    public synchronized long getTimestampOffsetUs() {
        return timestampOffset;
    }

    /**
     * Resets the instance to use {@code firstSampleTimestampUs} as the first sample timestamp.
     */
    public synchronized void reset(long firstSampleTimestampUs) {
        // MODE_NO_OFFSET fixes the offset at 0. Every other value, MODE_SHARED included, leaves it
        // unset until the first sample.
        firstSampleTimestamp = firstSampleTimestampUs;
        timestampOffset =
                firstSampleTimestampUs == MODE_NO_OFFSET
                        ? 0
                        : TIME_UNSET;
        lastSampleTimestamp = TIME_UNSET;
    }

    /**
     * Either records the first timestamp for this thread or waits until the timestamp offset has
     * been determined.
     *
     * @param existingThreadSharesAdjuster Whether this thread supplies {@code timeUs} as the first
     *     timestamp instead of waiting for another thread to determine the offset.
     * @param timeUs A sample timestamp in the media's coordinate system, in microseconds.
     * @throws InterruptedException If the thread is interrupted.
     */
    public synchronized void waitUntilInitialized(boolean existingThreadSharesAdjuster, long timeUs)
            throws InterruptedException {
        // Only valid for an adjuster reset with MODE_SHARED.
        Preconditions.checkState(firstSampleTimestamp == MODE_SHARED);
        if (timestampOffset != TIME_UNSET) {
            // The offset is already determined.
            return;
        }
        if (existingThreadSharesAdjuster) {
            threadLocalTimestamp.set(timeUs);
        } else {
            // Wait for the thread that determines the first timestamp.
            while (timestampOffset == TIME_UNSET) {
                // Re-checked in a loop, because wait() may return before the offset is set.
                wait();
            }
        }
    }

    /** Converts a PTS value to a timestamp. */
    public static long ptsToUs(long pts) {
        // Integer division truncates. 1 tick gives 11 us, while usToPts(11) gives 0, so a round
        // trip can lose precision.
        return pts * 1000000L / 90000L;
    }

    /** Converts a timestamp to a PTS value. */
    public static long usToPts(long us) {
        return us * 90000L / 1000000L;
    }

    /** Marks an unset timestamp. */
    private static final long TIME_UNSET = -9223372036854775807L;
    /** First sample timestamp value marking an adjuster shared by two threads. */
    private static final long MODE_SHARED = 9223372036854775806L;
    /** First sample timestamp value for which no offset is applied. */
    private static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    /** The range of a 33 bit MPEG-2 TS timestamp. */
    private static final long PTS_ROLLOVER = 1L << 33;
    /** Converts a timestamp to a PTS value wrapped to 33 bits. */
    public static long usToWrappedPts(long timeUs) {
        long pts = usToPts(timeUs);
        // The result lies in [0, 2^33) for non-negative input. Java's remainder keeps the sign, so
        // negative input gives a negative result.
        return pts % PTS_ROLLOVER;
    }
    /**
     * Returns the first sample timestamp, or an unset timestamp if the adjuster is shared or
     * applies no offset.
     */
    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestamp == MODE_NO_OFFSET || firstSampleTimestamp == MODE_SHARED
                ? TIME_UNSET
                : firstSampleTimestamp;
    }

}
