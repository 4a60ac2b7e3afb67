/*
 * Last step of the Wortise-first chain. It shows an ad from the Adx-id load on
 * AdManager.appContext; if that load fails, it opens AdManager.showLocalAppOpenDialog with the
 * dismiss callback held by the first-step listener. It reaches AdManager only through
 * fallbackCallback.openListener, so it must be built from an AdMobFallbackLoadCallback.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;

import unnamed.AdMobAppOpenAd;
import com.google.android.gms.ads.LoadAdError;

public class AdMobFinalLoadCallback extends AdMobAppOpenAd.LoadCallback {

    public final AdMobFallbackLoadCallback fallbackCallback;

    public AdMobFinalLoadCallback(AdMobFallbackLoadCallback fallbackCallback) {
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void onAdLoaded(AdMobAppOpenAd ad) {
        super.onAdLoaded(ad);
        ad.show((Activity) AdManager.appContext);
        ad.setFullScreenContentCallback(fallbackCallback.openListener.adManager.appOpenContentCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        WortiseOpenListener openListener = fallbackCallback.openListener;
        // No further network load is tried, so the local dialog ends the chain.
        openListener.adManager.showLocalAppOpenDialog(openListener.dismissCallback);
    }
}
