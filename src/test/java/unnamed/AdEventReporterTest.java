/*
 * Checks AdEventReporter, which sends ad events as log lines under the tag ReportManager: a click
 * report is the event name followed by a JSON body, nothing is sent without a Context, and a show
 * report without ad data only logs a message under EvtProcessor. ShadowLog captures the lines, and
 * the plain Application in the Config annotation keeps the app's own Application out of these
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdEventReporterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<ShadowLog.LogItem> sent() {
        return ShadowLog.getLogsForTag("ReportManager");
    }

    @Test
    public void clickReportGoesAsJsonUnderTheEventName() {
        // The ad is built from JSON with "t" set to "content-7", and the report is expected to
        // carry that value under "g".
        AdContentData ad = JsonUtils.fromJson("{\"t\":\"content-7\"}", AdContentData.class);
        AdEventReporter.reportClickWithPosition(context, ad, 3, 4, "landing", "info", new int[] {10, 20});
        String message = sent().get(0).msg;
        assertTrue(message, message.startsWith("rptClickEvent {"));
        assertTrue(message, message.contains("\"g\":\"content-7\""));
        // The 3 passed in comes out as eventType, and positionY comes from the second element of
        // the array {10, 20}.
        assertTrue(message, message.contains("\"eventType\":3") && message.contains("\"positionY\":20"));
        assertTrue(message, message.contains("\"clickTarget\":\"landing\""));
    }

    @Test
    public void nothingIsSentWithoutContext() {
        AdEventReporter.reportClose(null, new AdContentData(), 1, 2, null);
        assertEquals(0, sent().size());
    }

    @Test
    public void showEventWithoutAdDataOnlyLogs() {
        AdEventReporter.reportTimedShow(context, null, 5L, 1);
        assertEquals(0, sent().size());
        assertEquals("on ad show, ad data is null", ShadowLog.getLogsForTag("EvtProcessor").get(0).msg);
    }
}
