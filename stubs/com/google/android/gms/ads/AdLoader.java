// Stand-in for the Google Mobile Ads SDK's native ad loader; fills only if MobileAds.fill is set.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import unnamed.AdNetworkReply;
import unnamed.NativeAdContent;

public class AdLoader {

    private final NativeAdContent.Listener nativeListener;
    private final AdListener adListener;

    AdLoader(NativeAdContent.Listener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * The request and the unit id are ignored: where the SDK asks its ad server, here only
     * MobileAds.fill, read at this call, decides.
     */
    public void loadAd(AdRequest request) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAdContent());
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }

    public void loadAdManagerAd(AdManagerAdRequest request) {
        loadAd(request);
    }

    public static class Builder {

        private NativeAdContent.Listener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAdContent.Listener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }
}
