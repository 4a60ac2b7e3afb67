// Stand-in for the Google Mobile Ads SDK's native ad: a filled load hands on a blank one.
package unnamed;

public class NativeAdContent {

    public interface Listener {

        void onNativeAdLoaded(NativeAdContent nativeAd);
    }
}
