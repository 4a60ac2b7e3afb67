/*
 * Checks that ForwardingTouchListener passes each touch to its TouchHandler and reports it as not
 * consumed, with a handler function or without one.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForwardingTouchListenerTest {

    /**
     * One down event at (1, 2) serves both tests. The view passed with it is null, so the listener
     * must not rely on the view.
     */
    private final MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);

    @Test
    public void touchReachesTheHandlerAndIsNotConsumed() {
        List<MotionEvent> seen = new ArrayList<>();
        // The handler is expected to receive the very same event object, not a copy.
        assertFalse(new ForwardingTouchListener(new TouchHandler(seen::add)).onTouch(null, event));
        assertSame(event, seen.get(0));
    }

    @Test
    public void withoutHandlerTheTouchIsNotConsumed() {
        assertFalse(new ForwardingTouchListener(new TouchHandler(null)).onTouch(null, event));
    }
}
