// Stand-in for the Wortise SDK's native ad; fills (blank) only if WortiseSdk.fill is set.
package com.wortise.ads.natives;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

import unnamed.AdNetworkReply;
import unnamed.NativeAdContent;

public class GoogleNativeAd {

    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.listener = listener;
    }

    /**
     * No network request, unlike Wortise's: it answers from WortiseSdk.fill as read when load is
     * called.
     */
    public void load() {
        boolean filled = WortiseSdk.fill;
        AdNetworkReply.post(() -> {
            if (filled) listener.onNativeLoaded(this, new NativeAdContent());
            else listener.onNativeFailed(this, AdError.NO_FILL);
        });
    }

    public interface Listener {

        void onNativeLoaded(GoogleNativeAd ad, NativeAdContent nativeAd);

        void onNativeFailed(GoogleNativeAd ad, AdError error);

        void onNativeClicked(GoogleNativeAd ad);

        void onNativeImpression(GoogleNativeAd ad);
    }
}
