// Stand-in for the Google Mobile Ads SDK's ad listener (banner views and the native ad loader).
package unnamed;

public abstract class AdLoadListener {

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }
}
