// Stand-in for the Google Mobile Ads SDK's banner size.
package unnamed;

import android.content.Context;

public class AdSizeHelper {

    public static final AdSizeHelper MEDIUM_RECTANGLE = new AdSizeHelper();

    public static AdSizeHelper getAdSize(Context context, int width) {
        return new AdSizeHelper();
    }
}
