// Stand-in for SafeDK's Logger (build-time instrumentation with no published artifact): writes the
// message to the debug log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
