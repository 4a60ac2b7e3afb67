// Stand-in for the Google Mobile Ads SDK's app-open ad; fills only if MobileAds.fill is set.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdLoadRunner extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            LoadCallback callback) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) callback.onAdLoaded(new AdLoadRunner());
            else callback.onAdFailedToLoad(new AdLoadError("No fill."));
        });
    }

    public abstract static class LoadCallback {

        public void onAdLoaded(AdLoadRunner ad) {
        }

        public void onAdFailedToLoad(AdLoadError error) {
        }
    }
}
