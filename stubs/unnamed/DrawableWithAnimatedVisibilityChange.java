// Stand-in for Material's progress-indicator drawable base; no show/hide animation runs here.
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class DrawableWithAnimatedVisibilityChange extends Drawable {

    public Context context;
    public int alpha = 255;
    public ColorFilter colorFilter;

    public float getGrowFraction() {
        // Only 0 or 1 here; Material's value follows the running show or hide animation.
        return isVisible() ? 1f : 0f;
    }

    public boolean isRunning() {
        return false;
    }

    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        return super.setVisible(visible, restart);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
