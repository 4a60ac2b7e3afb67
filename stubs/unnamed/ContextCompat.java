// Stand-in for AndroidX Core's ContextCompat.getColor (an AAR that no registry here serves).
package unnamed;

import android.content.Context;

public final class ContextCompat {

    private ContextCompat() {
    }

    /**
     * Calls Context.getColor on every API level, unlike AndroidX, which falls back to
     * Resources.getColor below API 23.
     */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
