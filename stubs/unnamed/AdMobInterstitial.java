// Stand-in for the Google Mobile Ads SDK's interstitial; fills only if MobileAds.fill is set.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdMobInterstitial extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialLoadCallback callback) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) callback.onAdLoaded(new AdMobInterstitial());
            else callback.onAdFailedToLoad(new AdLoadError("No fill."));
        });
    }
}
