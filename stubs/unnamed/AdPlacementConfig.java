// Stand-in for the Google Mobile Ads SDK's full-screen content callback.
package unnamed;

public abstract class AdPlacementConfig {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
