/*
 * On Android 8.0 and later, manages one notification channel with the fixed id
 * "offline_notification_channel". It can create that channel with low importance and no badge, and
 * report whether the user has turned it off. It also reports mobile data access as 2 (permission
 * held and data enabled) or 1 (anything else).
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

@TargetApi(Build.VERSION_CODES.O)
public class OfflineNotificationChannel extends DeviceCompatHelper
{
    @Override
    public final void createOfflineChannel(final Context appContext, final String name, final String description) {
        // The id and display name are fixed literals, and the importance is LOW.
        final NotificationChannel notificationChannel = new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setShowBadge(false);
        // Creating a channel whose id already exists does not reset the importance the user has
        // chosen.
        appContext.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }
    
    @Override
    public final boolean isChannelBlocked(final Context context, final String channelId) {
        boolean blocked = true;
        final NotificationChannel notificationChannel = context.getSystemService(NotificationManager.class).getNotificationChannel("offline_notification_channel");
        // A missing channel, or any importance other than NONE, is reported as not blocked.
        if (notificationChannel == null || notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
            blocked = false;
        }
        return blocked;
    }
    
    @Override
    public final int getDataAccessState(final Context context, final TelephonyManager telephonyManager) {
        RuntimeServices.get();
        int accessState;
        // Both the ACCESS_NETWORK_STATE check and TelephonyManager.isDataEnabled must pass; if
        // either fails, the state is 1.
        if (ScreenStateController.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) {
            accessState = 2;
        }
        else {
            accessState = 1;
        }
        return accessState;
    }
}
