// Stand-in for the Wortise SDK's app-open ad: it fills only when a test sets WortiseSdk.fill.
package com.wortise.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

import unnamed.AdNetworkReply;

public class AppOpenAd {

    private Listener listener;
    private boolean available;

    public AppOpenAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set just after loadAd still receives it.
    public void loadAd() {
        boolean filled = WortiseSdk.fill;
        AdNetworkReply.post(() -> {
            available = filled;
            if (listener == null) return;
            if (filled) listener.onAppOpenLoaded(this);
            else listener.onAppOpenFailed(this, AdError.NO_FILL);
        });
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Displays nothing here; only onAppOpenShown runs, at once, where the Wortise SDK opens its
     * full-screen ad.
     */
    public void showAd(Activity activity) {
        if (listener != null) listener.onAppOpenShown(this);
    }

    /** Only a test calls this: the user closes the ad. */
    public void dismiss() {
        if (listener != null) listener.onAppOpenDismissed(this);
    }

    public interface Listener {

        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenFailed(AppOpenAd ad, AdError error);

        void onAppOpenShown(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);

        void onAppOpenClicked(AppOpenAd ad);
    }
}
