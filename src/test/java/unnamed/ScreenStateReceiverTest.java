/*
 * Sends screen intents to ScreenStateReceiver and checks the Boolean it leaves in its
 * ScreenStateController, which starts out null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenStateReceiverTest {

    /**
     * Trace: SCREEN_ON alone leaves null, USER_PRESENT sets TRUE, and SCREEN_OFF sets FALSE. A
     * later SCREEN_ON keeps FALSE, so only unlocking reports the screen as on.
     */
    @Test
    public void unlockReportsOnScreenOffReportsOffOtherActionsChangeNothing() {
        ScreenStateController controller = new ScreenStateController();
        // The second argument is null, and the receiver is expected to handle these intents
        // without it.
        ScreenStateReceiver receiver = new ScreenStateReceiver(controller, null);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(controller.screenOn);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(Boolean.TRUE, controller.screenOn);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(Boolean.FALSE, controller.screenOn);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(Boolean.FALSE, controller.screenOn);
    }
}
