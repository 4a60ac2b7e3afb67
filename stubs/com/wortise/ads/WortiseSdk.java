// Stand-in for the Wortise SDK: no ad server, every load answers no fill.
package com.wortise.ads;

import android.content.Context;

public class WortiseSdk {

    /** Only a test sets this: while true, Wortise loads fill with a blank ad. */
    public static boolean fill;

    public static void initialize(Context context, String appId) {
    }
}
