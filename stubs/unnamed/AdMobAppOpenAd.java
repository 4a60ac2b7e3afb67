// Stand-in for the Google Mobile Ads SDK's app-open ad; fills only if MobileAds.fill is set.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AdMobAppOpenAd extends FullScreenAd {

    /**
     * The ad unit, request and orientation are ignored here; the Google Mobile Ads SDK requests
     * the ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            LoadCallback callback) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) callback.onAdLoaded(new AdMobAppOpenAd());
            else callback.onAdFailedToLoad(new LoadAdError("No fill."));
        });
    }

    public abstract static class LoadCallback {

        public void onAdLoaded(AdMobAppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
