// Stand-in for the Google Mobile Ads SDK's interstitial; fills only if MobileAds.fill is set.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitial extends FullScreenAd {

    /**
     * The ad unit and request are ignored here; the Google Mobile Ads SDK requests the ad with
     * them.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) callback.onAdLoaded(new AdMobInterstitial());
            else callback.onAdFailedToLoad(new LoadAdError("No fill."));
        });
    }
}
