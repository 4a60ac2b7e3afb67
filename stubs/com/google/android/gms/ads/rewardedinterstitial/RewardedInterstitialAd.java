// Stand-in for the Google Mobile Ads SDK's rewarded interstitial: fills only with MobileAds.fill set.
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import unnamed.AdNetworkReply;
import unnamed.FullScreenAd;

public class RewardedInterstitialAd extends FullScreenAd {

    /**
     * Ignores the unit id and request, which the SDK sends to its ad server.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) callback.onAdLoaded(new RewardedInterstitialAd());
            else callback.onAdFailedToLoad(new LoadAdError("No fill."));
        });
    }
}
