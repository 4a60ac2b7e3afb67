// Stand-in for the AppLovin MAX SDK's native ad loader; fills only if AppLovinSdk.fill is set.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AdNetworkReply;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd(MaxNativeAdView nativeAdView) {
        boolean filled = AppLovinSdk.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onNativeAdLoaded(nativeAdView, new MaxAd());
            else listener.onNativeAdLoadFailed(adUnitId, new MaxError("No fill"));
        });
    }

    /**
     * Empty, because nothing is held, whereas the library frees the ad's resources here.
     */
    public void destroy(MaxAd ad) {
    }
}
