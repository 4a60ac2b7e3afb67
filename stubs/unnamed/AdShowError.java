// Stand-in for the Google Mobile Ads SDK's show error.
package unnamed;

public class AdShowError {

    private final String message;

    public AdShowError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
