/*
 * Passes each touch event to the motion handler that TouchHandler.getMotionEventHandler returns
 * for the delegate, and skips the call when that returns null.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener {
  public final TouchHandler delegate;

  public ForwardingTouchListener(TouchHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if (TouchHandler.getMotionEventHandler(delegate) != null) {
      TouchHandler.getMotionEventHandler(delegate).zzd(motionEvent);
    }
    // Only observes the event; never consumes it.
    return false;
  }
}
