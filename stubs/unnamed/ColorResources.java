// Stand-in for AndroidX Core's ContextCompat.getColor (an AAR that no registry here serves).
package unnamed;

import android.content.Context;

public final class ColorResources {

    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
