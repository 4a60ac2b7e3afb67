// Stand-in for Huawei Ads' slogan model: keeps the image id shown.
package unnamed;

public class SloganModel {

    public int imageId;

    public void setImage(int imageId) {
        this.imageId = imageId;
    }
}
