// Stand-in for Huawei Ads' slogan view contract.
package unnamed;

public interface SloganView<M> {

    void showImage(int imageId, boolean firstTime);

    void setView(SloganViewHolder view);
}
