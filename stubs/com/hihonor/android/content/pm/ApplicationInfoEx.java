// Stand-in for Honor's application-info system class: stock Android sets none of its flags.
package com.hihonor.android.content.pm;

import android.content.pm.ApplicationInfo;

public class ApplicationInfoEx {

    public ApplicationInfoEx(ApplicationInfo applicationInfo) {
    }

    public int getHwFlags() {
        return 0;
    }
}
