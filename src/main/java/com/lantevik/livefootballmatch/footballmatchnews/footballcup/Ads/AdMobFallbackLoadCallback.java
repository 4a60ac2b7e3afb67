/*
 * Second step of the app-open chain that WortiseOpenListener starts when its Wortise ad fails. It
 * handles the AdMob load result: a loaded ad is shown on AdManager.appContext, and a failure
 * starts a third attempt handled by AdMobFinalLoadCallback. AdManager and the dismiss callback are
 * reached through the openListener field, not stored here.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import unnamed.AdMobAppOpenAd;

public class AdMobFallbackLoadCallback extends AdMobAppOpenAd.LoadCallback {

    public final WortiseOpenListener openListener;

    public AdMobFallbackLoadCallback(WortiseOpenListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void onAdLoaded(AdMobAppOpenAd ad) {
        super.onAdLoaded(ad);
        // Showing requires AdManager.appContext to be an Activity at this moment, or the cast
        // throws.
        ad.show((Activity) AdManager.appContext);
        ad.setFullScreenContentCallback(openListener.adManager.appOpenContentCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Passing this lets the last step reach the same WortiseOpenListener state.
        AdMobFinalLoadCallback finalLoadCallback = new AdMobFinalLoadCallback(this);
        // Uses the Adx id and the Ad Manager request, where the AdMob attempt used buildAdRequest.
        AdMobAppOpenAd.load(AdManager.appContext, AdManager.adConfigs.get(0).getAdxAppOpenId(), openListener.adManager.getAdManagerRequest(), 1, finalLoadCallback);
    }
}
