// Stand-in for the Google Mobile Ads SDK's banner view: blank; fills only if MobileAds.fill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdNetworkReply;
import unnamed.AdMobAdSize;

public class AdView extends FrameLayout {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored; the SDK requires the size and unit id set before loadAd, and this stub does not.
     */
    public void setAdSize(AdMobAdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd(AdRequest request) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new LoadAdError("No fill."));
        });
    }
}
