// Stand-in for the Google Mobile Ads SDK's initialisation status; nothing reads it.
package unnamed;

public class AdsInitStatus {
}
