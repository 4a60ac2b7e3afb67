// Stand-in for Audience Network's native ad base; fills only if AudienceNetworkAds.fill is set.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    NativeAdBase(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    // A blank ad: no headline, body text or call to action.
    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /**
     * Unlike the real SDK, which requests an ad from Audience Network, this sends no request at
     * all.
     */
    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.answer(this, config.listener);
    }

    // Built and finished in one object: withAdListener and build return it.
    public static class NativeLoadAdConfig {

        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
