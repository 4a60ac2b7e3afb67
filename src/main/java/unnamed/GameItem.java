/*
 * An immutable value: title, image URL and background are set in the constructor and only read
 * afterwards. Nothing validates them.
 */
package unnamed;

/** A game category of the games screen: its title, its image URL and its row background. */
public class GameItem {
    private final String title;
    private final String image;
    private final int backgroundRes;

    public GameItem(String title, String image, int backgroundRes) {
        this.title = title;
        this.image = image;
        this.backgroundRes = backgroundRes;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }
}
