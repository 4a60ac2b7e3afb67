/*
 * Runs OfflineNotificationChannel against Robolectric's notification and telephony services. It
 * covers three jobs: creating the helper's channel, deciding whether that channel is blocked, and
 * reporting data access from the network-state permission together with whether mobile data is
 * enabled. Each test starts from a fresh app state, so no channel exists until a test makes one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineNotificationChannelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private final OfflineNotificationChannel helper = new OfflineNotificationChannel();

    @Test
    public void createsTheLowImportanceChannelWhichIsNotBlocked() {
        // With no channel yet, the helper reports not blocked rather than failing.
        assertFalse(helper.isChannelBlocked(app, null));
        // Even with both arguments null, the call creates the channel under its fixed id with low
        // importance, the expected name and no badge.
        helper.createOfflineChannel(app, null, null);
        NotificationChannel channel = notifications.getNotificationChannel("offline_notification_channel");
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertEquals("AdMob Offline Notifications", channel.getName());
        assertFalse(channel.canShowBadge());
        assertFalse(helper.isChannelBlocked(app, null));
    }

    @Test
    public void channelWithImportanceNoneIsBlocked() {
        // A channel made under the helper's own id with IMPORTANCE_NONE counts as blocked, even
        // though the helper did not create it.
        notifications.createNotificationChannel(
                new NotificationChannel("offline_notification_channel", "x", NotificationManager.IMPORTANCE_NONE));
        assertTrue(helper.isChannelBlocked(app, null));
    }

    @Test
    public void dataAccessNeedsThePermissionAndEnabledData() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDataEnabled(true);
        // Data enabled without ACCESS_NETWORK_STATE gives 1, and granting the permission gives 2.
        // Turning data off again gives 1, so 2 needs both conditions.
        assertEquals(1, helper.getDataAccessState(app, telephony));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertEquals(2, helper.getDataAccessState(app, telephony));
        shadowOf(telephony).setDataEnabled(false);
        assertEquals(1, helper.getDataAccessState(app, telephony));
    }
}
