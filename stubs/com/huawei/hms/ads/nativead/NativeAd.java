// Stand-in for the Huawei Ads SDK's native ad: a filled load hands on a blank one.
package com.huawei.hms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    // A blank ad: no title, description, icon or call to action.
    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public Drawable getIcon() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface NativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
