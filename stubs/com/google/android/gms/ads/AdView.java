// Stand-in for the Google Mobile Ads SDK's banner view: blank; fills only if MobileAds.fill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.AdNetworkReply;
import unnamed.AdRequest;
import unnamed.AdSizeHelper;

public class AdView extends FrameLayout {

    private AdLoadListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizeHelper adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdLoadListener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd(AdRequest request) {
        boolean filled = MobileAds.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new AdLoadError("No fill."));
        });
    }
}
