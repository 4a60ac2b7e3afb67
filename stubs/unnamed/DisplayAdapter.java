// Stand-in for Huawei Ads' device display adapter contract.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.view.WindowManager;

public interface DisplayAdapter {

    String getSystemPropertiesClassName();

    int getDisplayMode();

    int getHwFlags2(ApplicationInfo applicationInfo);

    void setDisplaySideMode2(WindowManager.LayoutParams layoutParams);

    Rect getDisplaySideInsets(WindowInsets windowInsets);
}
