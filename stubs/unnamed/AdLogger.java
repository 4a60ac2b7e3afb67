// Stand-in for Huawei Ads' logger: writes to the Android log.
package unnamed;

import android.util.Log;

public final class AdLogger {

    private AdLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
