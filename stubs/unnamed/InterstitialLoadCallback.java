// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package unnamed;

public abstract class InterstitialLoadCallback {

    public void onAdLoaded(AdMobInterstitial ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
