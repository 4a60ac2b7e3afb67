// Stand-in for the support library's MultiDex (an AAR that no registry here serves). The runtimes
// the app targets (API 21 and up) load every dex file themselves, so install has nothing to do.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
