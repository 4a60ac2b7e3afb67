// Stand-in for Huawei Ads' slogan show animation (see SloganAnimator).
package unnamed;

public class ShowAnimator extends SloganAnimator {

    public ShowAnimator(SettingsManager settings, SloganViewHolder view) {
        super(settings, view);
    }
}
