// Stand-in for the Huawei Ads SDK's native ad loader: it fills only when a test sets HwAds.fill.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

import unnamed.AdNetworkReply;

public class NativeAdLoader {

    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener listener;

    NativeAdLoader(NativeAd.NativeAdLoadedListener loadedListener, AdListener listener) {
        this.loadedListener = loadedListener;
        this.listener = listener;
    }

    // A filled load delivers one ad, whatever the most asked for.
    public void loadAds(AdParam adParam, int maxAds) {
        // No request is sent, unlike the SDK, which fetches from its server; only HwAds.fill as
        // read at this call decides.
        boolean filled = HwAds.fill;
        AdNetworkReply.post(() -> {
            if (filled) {
                if (loadedListener != null) loadedListener.onNativeAdLoaded(new NativeAd());
            } else if (listener != null) {
                listener.onAdFailed(HwAds.NO_AD);
            }
        });
    }

    public static class Builder {

        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener listener;

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(loadedListener, listener);
        }
    }
}
