// Stand-in for the Wortise SDK's interstitial: it fills only when a test sets WortiseSdk.fill.
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

import unnamed.AdNetworkReply;

public class InterstitialAd {

    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd() {
        boolean filled = WortiseSdk.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onInterstitialLoaded(this);
            else listener.onInterstitialFailed(this, AdError.NO_FILL);
        });
    }

    /**
     * Displays nothing here; only onInterstitialShown runs, at once, where the Wortise SDK opens
     * its full-screen ad.
     */
    public void showAd() {
        if (listener != null) listener.onInterstitialShown(this);
    }

    /** Only a test calls this: the user closes the ad. */
    public void dismiss() {
        if (listener != null) listener.onInterstitialDismissed(this);
    }

    public interface Listener {

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);
    }
}
