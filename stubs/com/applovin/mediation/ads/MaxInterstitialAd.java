// Stand-in for the AppLovin MAX SDK's interstitial; fills only if AppLovinSdk.fill is set.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AdNetworkReply;

public class MaxInterstitialAd {

    private final String adUnitId;
    private final MaxAd ad = new MaxAd();
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean filled = AppLovinSdk.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
        });
    }

    public void showAd() {
        // Reports the ad as displayed even when no ad has loaded, whereas the library displays
        // only a loaded, ready ad.
        if (listener != null) listener.onAdDisplayed(ad);
    }

    /** Only a test calls this: the user closes the ad. */
    public void dismiss() {
        if (listener != null) listener.onAdHidden(ad);
    }

    /** Only a test calls this: the ad could not be shown. */
    public void failToShow() {
        if (listener != null) listener.onAdDisplayFailed(ad, new MaxError("Show failed"));
    }
}
