// Stand-in for the Google Mobile Ads SDK: what its app-open, interstitial and rewarded ads share.
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {

    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Displays nothing; only the shown callback runs, at once, where the Google Mobile Ads SDK
     * opens its own ad activity.
     */
    public void show(Activity activity) {
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    /** Only a test calls this: the user closes the ad. */
    public void dismiss() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    /** Only a test calls this: the ad could not be shown. */
    public void failToShow() {
        if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdShowError("Show failed."));
    }
}
