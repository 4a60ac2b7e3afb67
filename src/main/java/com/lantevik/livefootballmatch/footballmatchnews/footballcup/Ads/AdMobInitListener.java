/*
 * Receives the completion notice from MobileAds.initialize, started in MyApplication.onCreate; the
 * callback body is empty, so nothing waits for or reacts to initialization finishing.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class AdMobInitListener implements OnInitializationCompleteListener {

    public final MyApplication application;

    public AdMobInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initStatus) {
    }
}
