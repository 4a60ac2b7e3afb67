// Stand-in for Honor's display-side region system class.
package com.hihonor.android.view;

import android.graphics.Rect;

public class DisplaySideRegionEx {

    private final Rect safeInsets;

    public DisplaySideRegionEx(Rect safeInsets) {
        this.safeInsets = safeInsets;
    }

    public Rect getSafeInsets() {
        return safeInsets;
    }
}
