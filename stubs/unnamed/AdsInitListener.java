// Stand-in for the Google Mobile Ads SDK's initialisation listener.
package unnamed;

public interface AdsInitListener {

    void onInitializationComplete(AdsInitStatus initStatus);
}
