// Stand-in for the Google Mobile Ads SDK's Ad Manager ad request.
package unnamed;

public class AdManagerRequest extends AdRequest {

    public static class Builder {

        public AdManagerRequest build() {
            return new AdManagerRequest();
        }
    }
}
