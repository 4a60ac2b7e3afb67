/*
 * Checks that DurationReporter turns a start time into the time elapsed since then and hands it,
 * with the type and any status, to the listener of a DurationOwner. The test expects zza to arrive
 * through zzd and zzb through zze.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DurationReporterTest {

    @Test
    public void reportsTimeElapsedSinceTheStart() {
        List<String> reports = new ArrayList<>();
        List<Long> durations = new ArrayList<>();
        DurationReporter reporter = new DurationReporter(new DurationOwner(new DurationOwner.Listener() {
            @Override
            public void zzd(int type, long durationMillis) {
                reports.add(type + "");
                durations.add(durationMillis);
            }

            @Override
            public void zze(int type, long durationMillis, String status) {
                reports.add(type + " " + status);
                durations.add(durationMillis);
            }
        }));
        // The start times lie 500 and 800 ms in the past, so the reported durations must be at
        // least that; the 5000 ms ceiling leaves room for a slow run.
        reporter.zza(3, System.currentTimeMillis() - 500);
        reporter.zzb(4, System.currentTimeMillis() - 800, "ok");
        assertEquals(List.of("3", "4 ok"), reports);
        assertTrue(durations.toString(), durations.get(0) >= 500 && durations.get(0) < 5_000);
        assertTrue(durations.toString(), durations.get(1) >= 800 && durations.get(1) < 5_000);
    }
}
