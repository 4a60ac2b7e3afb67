// Stand-in for Huawei PPS kit's analysis reporter; the analysis service is not rebuilt: each report is logged.
package unnamed;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

public class EventReporter {

    private String contentType;

    public EventReporter(Context context) {
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void reportExLinkedEvent(String routeKey, String contentId, String slotId, long showTime, ContentRecord record, String event) {
        AdLogger.log("EventReporter", routeKey + " " + contentType + " " + contentId + " " + slotId + " " + showTime + " "
                + event + (record == null ? " no record" : " with record"));
    }
}
