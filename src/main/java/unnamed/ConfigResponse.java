package unnamed;

import java.util.List;

/** The config server's answer: the list of ad configs, of which the app reads the first. */
public class ConfigResponse {

    @JsonKey("ads")
    @JsonExpose
    private List<AdConfig> ads;

    public List<AdConfig> getAds() {
        return ads;
    }
}
