/*
 * Handles requests routed under the "rptExLinkedEvent" key. It parses the JSON request into an
 * AnalysisEventReport, looks up a stored content record when the report carries ad content data,
 * passes the report fields and that record to EventReporter, and then notifies the callback.
 */
package unnamed;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.beans.inner.AdContentData;
import com.huawei.openalliance.ad.ppskit.beans.inner.AnalysisEventReport;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

import org.json.JSONException;

public class ReportExLinkedEventHandler extends RequestHandler {

    public ReportExLinkedEventHandler() {
        super("rptExLinkedEvent");
    }

    @Override
    public void handleRequest(
            Context context, String routeKey, String contentType, String requestDataStr,
            com.huawei.android.hms.ppskit.a reqCallback)
            throws JSONException {
        AnalysisEventReport rptEventObj =
                JsonUtils.fromJson(requestDataStr, AnalysisEventReport.class);
        EventReporter reporter = new EventReporter(context);
        reporter.setContentType(contentType);
        final AdContentData adData = rptEventObj.i();
        final String contentId = rptEventObj.x();
        final String slotId = rptEventObj.o();
        final String event = rptEventObj.k();
        final long showTime = rptEventObj.w();
        // The record stays null when the report has no ad content data, and the event is then
        // reported without one.
        ContentRecord record = null;
        if (adData != null) {
            record =
                    ContentRecordUtils.findContentRecord(
                            context,
                            routeKey,
                            rptEventObj.x(),
                            rptEventObj.A(),
                            rptEventObj.B(),
                            rptEventObj.C());
        }
        if (record != null) {
            // A record is found only when adData is non-null, so adData is safe to dereference
            // here.
            record.F(adData.e());
        }
        reporter.reportExLinkedEvent(routeKey, contentId, slotId, showTime, record, event);
        // The callback is notified after reporting, whether or not a record was found.
        notifyCallback(reqCallback);
    }
}
