/*
 * Checks the message ApiAvailabilityException builds from a map of ApiKey to ConnectionResult: its
 * lead sentence depends on whether any result is a success, followed by each API's name and result
 * joined by "; ".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiAvailabilityExceptionTest {

    /**
     * A field initializer, so JUnit's new instance per test gives each test an empty map.
     */
    private final ArrayMap<ApiKey<?>, ConnectionResult> results = new ArrayMap<>();

    @Test
    public void noSuccessNamesEachApiUnderNoneAvailable() {
        results.put(new ApiKey<Void>("Maps"), new ConnectionResult(8));
        assertEquals("None of the queried APIs are available. Maps: ConnectionResult{statusCode=8}",
                new ApiAvailabilityException(results).getMessage());
    }

    @Test
    public void oneSuccessSaysSomeAreUnavailable() {
        results.put(new ApiKey<Void>("Maps"), new ConnectionResult(8));
        // Status 0 is a success; one success switches the lead to "Some ... unavailable", and the
        // successful API is still listed.
        results.put(new ApiKey<Void>("Wear"), new ConnectionResult(0));
        assertEquals("Some of the queried APIs are unavailable. Maps: ConnectionResult{statusCode=8}; "
                + "Wear: ConnectionResult{statusCode=0}", new ApiAvailabilityException(results).getMessage());
    }
}
