// Stand-in for the Google Mobile Ads SDK's native ad loader; fills only if MobileAds.fill is set.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdLoaderBuilder {

    private final NativeAdContent.Listener nativeListener;
    private final AdLoadListener adListener;

    AdLoaderBuilder(NativeAdContent.Listener nativeListener, AdLoadListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAdContent());
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new AdLoadError("No fill."));
            }
        });
    }

    public void loadAdManagerAd(AdManagerRequest request) {
        loadAd(request);
    }

    public static class Builder {

        private NativeAdContent.Listener nativeListener;
        private AdLoadListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAdContent.Listener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdLoadListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoaderBuilder build() {
            return new AdLoaderBuilder(nativeListener, adListener);
        }
    }
}
