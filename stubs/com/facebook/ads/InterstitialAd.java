// Stand-in for Audience Network's interstitial; fills only if AudienceNetworkAds.fill is set.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AudienceNetworkAds.answer(this, listener);
    }

    public boolean show() {
        // Displays the ad and returns true even before a load succeeds, whereas the library's show
        // returns false for an ad that has not loaded.
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    /** Only a test calls this: the user closes the ad. */
    public void dismiss() {
        if (listener != null) listener.onInterstitialDismissed(this);
    }

    // Built and finished in one object: withAdListener and build return it.
    public static class InterstitialLoadAdConfig {

        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
