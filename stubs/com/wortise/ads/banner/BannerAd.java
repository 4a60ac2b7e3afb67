// Stand-in for the Wortise SDK's banner view: blank; fills only if WortiseSdk.fill is set.
package com.wortise.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.wortise.ads.AdError;
import com.wortise.ads.AdSize;
import com.wortise.ads.WortiseSdk;

import unnamed.AdNetworkReply;

public class BannerAd extends FrameLayout {

    private Listener listener;

    public BannerAd(Context context) {
        super(context);
    }

    /**
     * The size and the ad unit id are ignored here, though the Wortise banner requests its ad with
     * them.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd() {
        boolean filled = WortiseSdk.fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onBannerLoaded(this);
            else listener.onBannerFailed(this, AdError.NO_FILL);
        });
    }

    public interface Listener {

        void onBannerLoaded(BannerAd ad);

        void onBannerFailed(BannerAd ad, AdError error);

        void onBannerClicked(BannerAd ad);
    }
}
