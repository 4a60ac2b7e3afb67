/*
 * Feeds JSON requests to ReportExLinkedEventHandler and checks what reaches a ContentRecord
 * registered under the request's contentId, and what the callback is told.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportExLinkedEventHandlerTest {

    private final List<String> answers = new ArrayList<>();
    private final ContentRecord record = new ContentRecord();

    private void handle(String json) throws JSONException {
        // RECORDS is static and keeps its entries between tests, so the current test's record is
        // put in again under "c1" before every call.
        ContentRecordUtils.RECORDS.put("c1", record);
        new ReportExLinkedEventHandler().handleRequest(RuntimeEnvironment.getApplication(), "rptExLinkedEvent", "json",
                json, (route, code) -> answers.add(route + " " + code));
    }

    @Test
    public void recordTakesTheAdDataValueAndTheCallbackIsAnswered() throws JSONException {
        // With adData present, the record found by contentId is expected to take the value under
        // adData's key e, and the callback answers 200 on the route.
        handle("{\"adData\":{\"e\":\"linked\"},\"contentId\":\"c1\",\"slotId\":\"s1\",\"event\":\"open\",\"showTime\":9}");
        assertEquals("linked", record.F);
        assertEquals(List.of("rptExLinkedEvent 200"), answers);
    }

    @Test
    public void withoutAdDataNoRecordIsLookedUpButTheCallbackIsAnswered() throws JSONException {
        // Without adData the record keeps its null, and the callback is still answered with 200.
        handle("{\"contentId\":\"c1\",\"event\":\"open\"}");
        assertNull(record.F);
        assertEquals(List.of("rptExLinkedEvent 200"), answers);
    }
}
