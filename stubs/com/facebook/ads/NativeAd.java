// Stand-in for the Facebook Audience Network SDK's native ad: a filled load carries no content.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
