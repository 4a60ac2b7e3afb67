// Stand-in for Huawei PPS kit's content-record store: records kept in memory by content id.
package unnamed;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;

import java.util.HashMap;
import java.util.Map;

public final class ContentRecordUtils {

    public static final Map<String, ContentRecord> RECORDS = new HashMap<>();

    private ContentRecordUtils() {
    }

    public static ContentRecord findContentRecord(Context context, String routeKey, String contentId, String a, String b, String c) {
        return RECORDS.get(contentId);
    }
}
