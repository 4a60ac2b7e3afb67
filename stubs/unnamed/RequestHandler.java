// Stand-in for Huawei PPS kit's request handler base: one route each; a handled request answers with 200.
package unnamed;

import android.content.Context;

import org.json.JSONException;

public abstract class RequestHandler {

    public final String routeKey;

    public RequestHandler(String routeKey) {
        this.routeKey = routeKey;
    }

    public abstract void handleRequest(Context context, String routeKey, String contentType, String requestDataStr,
            com.huawei.android.hms.ppskit.a reqCallback) throws JSONException;

    public void notifyCallback(com.huawei.android.hms.ppskit.a callback) {
        if (callback != null) {
            callback.a(routeKey, 200);
        }
    }
}
