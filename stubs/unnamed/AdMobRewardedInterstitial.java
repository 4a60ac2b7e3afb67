// Stand-in for the Google Mobile Ads SDK's rewarded interstitial: fills only with MobileAds.fill set.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdMobRewardedInterstitial extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedLoadCallback callback) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) callback.onAdLoaded(new AdMobRewardedInterstitial());
            else callback.onAdFailedToLoad(new AdLoadError("No fill."));
        });
    }
}
