// Stand-in for Honor's window-manager system class: the side region is the display cutout's waterfall.
package com.hihonor.android.view;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowManagerEx {

    private WindowManagerEx() {
    }

    public static class LayoutParamsEx {

        public final WindowManager.LayoutParams layoutParams;
        public int displaySideMode;

        public LayoutParamsEx(WindowManager.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
        }

        public void setDisplaySideMode(int mode) {
            displaySideMode = mode;
        }

        public static DisplaySideRegionEx getDisplaySideRegion(WindowInsets windowInsets) {
            DisplayCutout cutout = windowInsets.getDisplayCutout();
            if (cutout == null) {
                return null;
            }
            Insets side = cutout.getWaterfallInsets();
            return new DisplaySideRegionEx(new Rect(side.left, side.top, side.right, side.bottom));
        }
    }
}
