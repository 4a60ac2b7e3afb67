// Stand-in for the Huawei Ads SDK's banner view: blank, it fills only when a test sets HwAds.fill.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;

import unnamed.AdNetworkReply;

public class BannerView extends FrameLayout {

    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd(AdParam adParam) {
        boolean filled = HwAds.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded();
            else listener.onAdFailed(HwAds.NO_AD);
        });
    }
}
