// Stand-in for the AppLovin MAX SDK's banner view: blank; fills only if AppLovinSdk.fill is set.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AdNetworkReply;

public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no network request, unlike AppLovin's MaxAdView: it answers from AppLovinSdk.fill as
     * read when called.
     */
    public void loadAd() {
        boolean filled = AppLovinSdk.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded(new MaxAd());
            else listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
        });
    }
}
