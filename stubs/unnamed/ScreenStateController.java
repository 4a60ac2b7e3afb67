// Stand-in for Google Mobile Ads' screen-state holder: keeps the last screen state and checks permissions.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class ScreenStateController {

    public Boolean screenOn;

    public static void updateState(ScreenStateController controller, boolean screenOn) {
        controller.screenOn = screenOn;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
