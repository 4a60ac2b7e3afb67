// Stand-in for the Google Mobile Ads SDK's native ad: a filled load hands on a blank one.
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdContent {

    // A blank ad: no headline, body, icon or call to action.
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public Drawable getIcon() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface Listener {

        void onNativeAdLoaded(NativeAdContent nativeAd);
    }
}
