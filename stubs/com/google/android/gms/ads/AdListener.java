// Stand-in for the Google Mobile Ads SDK's ad listener (banner views and the native ad loader).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
