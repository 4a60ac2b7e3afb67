// Stand-in for Huawei Ads' presenter base: holds the model.
package unnamed;

public class BasePresenter<M> {

    private M model;

    public void setModel(M model) {
        this.model = model;
    }

    public M getModel() {
        return model;
    }
}
