// Stand-in for Google Mobile Ads' per-API-level device helper base.
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class DeviceCompatHelper {

    public abstract void createOfflineChannel(Context appContext, String name, String description);

    public abstract boolean isChannelBlocked(Context context, String channelId);

    public abstract int getDataAccessState(Context context, TelephonyManager telephonyManager);
}
