/*
 * Holds one dashboard entry as final fields for id, view count, title, image URL and link, plus a
 * mutable Bitmap that stays null until setBitmap supplies it; link has no getter and is read from
 * its public field.
 */
package unnamed;

import android.graphics.Bitmap;

public class DashboardItem {
    public final int id;
    public final int views;
    public final String title;
    public final String imageUrl;
    public final String link;
    public Bitmap bitmap;

    public DashboardItem(int id, int views, String title, String imageUrl, String link) {
        this.id = id;
        this.views = views;
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getViews() {
        return views;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
