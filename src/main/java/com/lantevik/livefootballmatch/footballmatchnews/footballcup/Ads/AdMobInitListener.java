package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import unnamed.AdsInitListener;
import unnamed.AdsInitStatus;

/**
 * Completion callback for MobileAds.initialize. The status is ignored, so ad loading never waits
 * on it.
 */
public class AdMobInitListener implements AdsInitListener {

    public final MyApplication application;

    public AdMobInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(AdsInitStatus initStatus) {
    }
}
