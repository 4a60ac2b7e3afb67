/*
 * First step of a second app-open chain that begins with AdMob. A loaded ad is shown on
 * AdManager.appContext with the AdManager's shared content callback. A failure hands over to
 * AdxFallbackLoadCallback, which loads with the Adx app-open id and the Ad Manager request. The
 * AdManager and dismiss callback stored here are read by the later steps through this object.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import unnamed.AdMobAppOpenAd;

public class AdMobOpenLoadCallback extends AdMobAppOpenAd.LoadCallback {

    public final AdManager adManager;
    public final AdManager.AdCloseListener dismissCallback;

    public AdMobOpenLoadCallback(AdManager adManager, AdManager.AdCloseListener adCloseListener) {
        this.adManager = adManager;
        this.dismissCallback = adCloseListener;
    }

    @Override
    public void onAdLoaded(AdMobAppOpenAd ad) {
        super.onAdLoaded(ad);
        ad.show((Activity) AdManager.appContext);
        ad.setFullScreenContentCallback(adManager.appOpenContentCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        AdxFallbackLoadCallback fallbackLoader = new AdxFallbackLoadCallback(this);
        // Only the first entry of AdManager.adConfigs supplies the id, so the list must be
        // non-empty when a load fails.
        AdMobAppOpenAd.load(AdManager.appContext, AdManager.adConfigs.get(0).getAdxAppOpenId(), adManager.getAdManagerRequest(), 1, fallbackLoader);
    }
}
