// Stand-in for the Huawei Ads SDK's interstitial: it fills only when a test sets HwAds.fill.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import unnamed.AdNetworkReply;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd(AdParam adParam) {
        boolean filled = HwAds.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded();
            else listener.onAdFailed(HwAds.NO_AD);
        });
    }

    /**
     * Shows nothing and checks no load: onAdOpened fires even with no ad loaded, which the SDK
     * would not do.
     */
    public void show(Activity activity) {
        if (listener != null) listener.onAdOpened();
    }

    /** Only a test calls this: the user closes the ad. */
    public void dismiss() {
        if (listener != null) listener.onAdClosed();
    }
}
