// Stand-in for Huawei Ads' report channel to the ad service, which is not rebuilt: each call is logged.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ReportManager {

    private static final Map<Integer, ReportManager> INSTANCES = new HashMap<>();

    public static synchronized ReportManager getInstance(Context context, Integer adType) {
        ReportManager manager = INSTANCES.get(adType);
        if (manager == null) {
            manager = new ReportManager();
            INSTANCES.put(adType, manager);
        }
        return manager;
    }

    public void callMethod(String method, String data, Object callback, Object resultType) {
        AdLogger.log("ReportManager", method + " " + data);
    }
}
