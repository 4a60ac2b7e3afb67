// Stand-in for Huawei Ads' slogan animations; the splash views are not rebuilt, so nothing moves.
package unnamed;

public class SloganAnimator {

    public final SettingsManager settings;
    public final SloganViewHolder view;

    public SloganAnimator(SettingsManager settings, SloganViewHolder view) {
        this.settings = settings;
        this.view = view;
    }

    public void start() {
    }

    public void play() {
    }
}
