// Stand-in for the Google Mobile Ads SDK's rewarded interstitial: fills only with MobileAds.fill set.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

public class AdMobRewardedInterstitial extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedLoadCallback callback) {
        boolean filled = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) callback.onAdLoaded(new AdMobRewardedInterstitial());
            else callback.onAdFailedToLoad(new AdLoadError("No fill."));
        });
    }
}
