// Stand-in for the Google Mobile Ads SDK's rewarded interstitial load callback.
package unnamed;

public abstract class RewardedLoadCallback {

    public void onAdLoaded(AdMobRewardedInterstitial ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
