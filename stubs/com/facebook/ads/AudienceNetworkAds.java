// Stand-in for the Facebook Audience Network SDK: no ad server, every load answers no fill.
package com.facebook.ads;

import android.content.Context;

import unnamed.AdNetworkReply;

public class AudienceNetworkAds {

    /** Only a test sets this: while true, Audience Network loads fill with a blank ad. */
    public static boolean fill;

    public static boolean isInitialized(Context context) {
        // Always true, whereas the library reports true only after initialize() has finished.
        return true;
    }

    // The answer comes after a round trip on the main looper, as a network reply would.
    static void answer(Ad ad, AdListener listener) {
        boolean filled = fill;
        AdNetworkReply.post(() -> {
            if (listener == null) return;
            if (filled) listener.onAdLoaded(ad);
            else listener.onError(ad, new AdError(1001, "No fill"));
        });
    }
}
