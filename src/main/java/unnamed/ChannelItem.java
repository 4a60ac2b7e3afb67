/*
 * An immutable value: the three strings are fixed at construction and only read through getters.
 * Nothing checks them, so nulls are kept as given.
 */
package unnamed;

/** A live-TV channel of the channel list: its name, its stream URL and its banner image URL. */
public class ChannelItem {
    private final String name;
    private final String url;
    private final String banner;

    public ChannelItem(String name, String url, String banner) {
        this.name = name;
        this.url = url;
        this.banner = banner;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getBanner() {
        return banner;
    }
}
