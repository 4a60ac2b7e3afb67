// Stand-in for Huawei Ads' slogan image animation (see SloganAnimator).
package unnamed;

public class ImageAnimator extends SloganAnimator {

    public ImageAnimator(SettingsManager settings, SloganViewHolder view) {
        super(settings, view);
    }
}
