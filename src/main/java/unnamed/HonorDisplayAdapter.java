/*
 * Implements the DisplayAdapterBase hooks with the com.hihonor.android extension classes:
 * fold-screen display mode, extended application flags, display-side mode on window layout params,
 * and display-side safe insets. One lazily created instance is shared through getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.hihonor.android.content.pm.ApplicationInfoEx;
import com.hihonor.android.fsm.HwFoldScreenManagerEx;
import com.hihonor.android.view.DisplaySideRegionEx;
import com.hihonor.android.view.WindowManagerEx;

public class HonorDisplayAdapter extends DisplayAdapterBase {

    public static DisplayAdapter instance;
    public static final byte[] lock = new byte[0];

    public static DisplayAdapter getInstance(Context context) {
        return getOrCreateInstance(context);
    }

    /**
     * Holding the lock makes creation happen once even under concurrent first calls. The context
     * reaches a constructor that does not use it.
     */
    public static DisplayAdapter getOrCreateInstance(Context context) {
        synchronized (lock) {
            if (HonorDisplayAdapter.instance == null) {
                HonorDisplayAdapter.instance = new HonorDisplayAdapter(context);
            }
            return HonorDisplayAdapter.instance;
        }
    }

    public HonorDisplayAdapter(Context context) {
    }



    @Override
    public String getSystemPropertiesClassName() {
        return "com.hihonor.android.os.SystemPropertiesEx";
    }

    @Override
    public int getDisplayMode() {
        return HwFoldScreenManagerEx.getDisplayMode();
    }

    @Override
    public int getHwFlags2(ApplicationInfo applicationInfo) {

        return new ApplicationInfoEx(applicationInfo).getHwFlags();
    }

    @Override
    public void setDisplaySideMode2(WindowManager.LayoutParams layoutParams) {
        // Null layout params are skipped; otherwise the params are wrapped and given display-side
        // mode 1.
        if (layoutParams == null) {
            return;
        }
        WindowManagerEx.LayoutParamsEx ex = new WindowManagerEx.LayoutParamsEx(layoutParams);
        ex.setDisplaySideMode(1);

    }

    @Override
    public Rect getDisplaySideInsets(WindowInsets windowInsets) {
        DisplaySideRegionEx regionEx = WindowManagerEx.LayoutParamsEx.getDisplaySideRegion(windowInsets);
        // Returns null when the insets carry no display-side region, so callers must handle null.
        if (regionEx != null) {
            return regionEx.getSafeInsets();
        }

        return null;
    }
}
