// Stand-in for Honor's fold-screen system class: this device does not fold, so the mode is 0 (unknown).
package com.hihonor.android.fsm;

public final class HwFoldScreenManagerEx {

    private HwFoldScreenManagerEx() {
    }

    public static int getDisplayMode() {
        return 0;
    }
}
