// Stand-in for the Google Mobile Ads internal that may own a motion event handler.
package unnamed;

import android.view.MotionEvent;

public class TouchHandler {

    public interface MotionEventHandler {
        void zzd(MotionEvent event);
    }

    private final MotionEventHandler motionEventHandler;

    public TouchHandler(MotionEventHandler motionEventHandler) {
        this.motionEventHandler = motionEventHandler;
    }

    public static MotionEventHandler getMotionEventHandler(TouchHandler handler) {
        return handler.motionEventHandler;
    }
}
