/*
 * Shows a slogan image. A positive image id is stored in the model and, on first showing, a
 * ShowAnimator plays. Otherwise an ImageAnimator starts on first showing. Both animators are built
 * with the current sloganView, so setView should run before showImage.
 */
package unnamed;

import android.content.Context;

public class SloganPresenter extends BasePresenter<SloganModel> implements SloganView<SloganModel>  {

    public SloganAnimator imageAnimator;
    public SloganViewHolder sloganView;
    public SettingsManager settings;

    public SloganPresenter(Context context,SloganModel model){
        setModel(model);
        settings = SettingsManager.getInstance(context);
    }

    public final void startAnimation(boolean doAnimation) {
        if (doAnimation) {
            imageAnimator = new ImageAnimator(settings, sloganView);
            imageAnimator.start();
        }
    }


    @Override
    public void showImage(int imageId, boolean firstTime) {
        AdLogger.log("SloganPresenter", "show image");
        if (imageId >0) {
            getModel().setImage(imageId);

            if (firstTime) {
                imageAnimator = new ShowAnimator(settings, sloganView);
                imageAnimator.play();
            }

        } else {
            // Zero and negative ids leave the model unchanged.
            startAnimation(firstTime);
        }



    }

    @Override
    public void setView(SloganViewHolder viewHolder){
        this.sloganView =viewHolder;
    }
}
