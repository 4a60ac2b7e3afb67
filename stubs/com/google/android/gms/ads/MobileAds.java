// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager): no ad server; loads get no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Only a test sets this: while true, AdMob and Ad Manager loads fill with a blank ad. */
    public static boolean fill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper())
                .post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
