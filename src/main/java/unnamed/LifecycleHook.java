/*
 * Has a private constructor and a static apply that takes an activity and returns without reading
 * or changing it.
 */
package unnamed;

import android.app.Activity;

/**
 * Called by every screen in onCreate, onPause and onResume. Nothing in the app reads a result from
 * it or shows what it should do, so it does nothing.
 */
public final class LifecycleHook {

    private LifecycleHook() {
    }

    public static void apply(Activity activity) {
    }
}
