// Stand-in for the Huawei Ads SDK: no ad server, every load answers no fill.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {

    /** Only a test sets this: while true, Huawei loads fill with a blank ad. */
    public static boolean fill;

    /** The error code that a load without fill reports. */
    public static final int NO_AD = 3;

    /**
     * Empty, where the Huawei Ads SDK initializes itself here.
     */
    public static void init(Context context) {
    }
}
