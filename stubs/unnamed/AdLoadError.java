// Stand-in for the Google Mobile Ads SDK's load error.
package unnamed;

public class AdLoadError {

    private final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
