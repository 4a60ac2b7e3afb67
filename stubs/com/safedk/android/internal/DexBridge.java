// Stand-in for SafeDK's DexBridge (build-time instrumentation with no published artifact): the hook
// before Application.onCreate does nothing here.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {

    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
