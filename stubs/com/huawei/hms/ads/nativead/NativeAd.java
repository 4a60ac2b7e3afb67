// Stand-in for the Huawei Ads SDK's native ad: a filled load hands on a blank one.
package com.huawei.hms.ads.nativead;

public class NativeAd {

    public interface NativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
