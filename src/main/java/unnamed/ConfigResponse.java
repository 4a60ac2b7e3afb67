/*
 * Gson fills ads from the JSON key ads. It stays null when that key is absent, so callers must
 * check it before reading the first entry.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The config server's answer: the list of ad configs, of which the app reads the first. */
public class ConfigResponse {

    @SerializedName("ads")
    @Expose
    private List<AdConfig> ads;

    public List<AdConfig> getAds() {
        return ads;
    }
}
