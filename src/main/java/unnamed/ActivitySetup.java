/*
 * Holds only a private constructor and a static apply that takes an activity and returns at once.
 */
package unnamed;

import android.app.Activity;

/**
 * Called once by every screen in onCreate. Nothing in the app reads a result from it or shows what
 * it should do, so it does nothing.
 */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
    }
}
