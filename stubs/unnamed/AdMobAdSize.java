// Stand-in for the Google Mobile Ads SDK's banner size.
package unnamed;

import android.content.Context;

public class AdMobAdSize {

    public static final AdMobAdSize MEDIUM_RECTANGLE = new AdMobAdSize();

    public static AdMobAdSize getAdSize(Context context, int width) {
        return new AdMobAdSize();
    }
}
