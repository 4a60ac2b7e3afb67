// Stand-in for the Google Mobile Ads SDK's Ad Manager banner view: the same blank view as AdView.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {

    public AdManagerAdView(Context context) {
        super(context);
    }
}
