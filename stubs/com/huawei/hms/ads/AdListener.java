// Stand-in for the Huawei Ads SDK's ad listener.
package com.huawei.hms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLeave() {
    }

    public void onAdOpened() {
    }
}
