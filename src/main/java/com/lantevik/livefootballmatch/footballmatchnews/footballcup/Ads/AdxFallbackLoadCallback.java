/*
 * On success it shows the Adx ad over the activity held in AdManager.appContext and routes its
 * full-screen events to the first step's content callback. On failure it starts a Wortise app-open
 * load, whose outcome goes to WortiseFinalListener. openLoadCallback is the link back to the first
 * step's AdManager.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;

import com.wortise.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.LoadAdError;
import unnamed.AdMobAppOpenAd;

/**
 * Second step after the first app-open load fails. It loads an Adx ad, and if that also fails, a
 * Wortise ad.
 */
public class AdxFallbackLoadCallback extends AdMobAppOpenAd.LoadCallback {

    /**
     * Gives access to the first step's adManager, whose appOpenContentCallback receives this ad's
     * events.
     */
    public final AdMobOpenLoadCallback openLoadCallback;

    public AdxFallbackLoadCallback(AdMobOpenLoadCallback openLoadCallback) {
        this.openLoadCallback = openLoadCallback;
    }

    @Override
    public void onAdLoaded(AdMobAppOpenAd ad) {
        super.onAdLoaded(ad);
        // AdManager.appContext is cast to Activity, so it must hold an Activity when the ad loads,
        // or the cast throws ClassCastException.
        ad.show((Activity) AdManager.appContext);
        // Dismissal events go to appOpenContentCallback, which the first step's manager owns.
        ad.setFullScreenContentCallback(openLoadCallback.adManager.appOpenContentCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Reads adConfigs.get(0) again, so the list must still be non-empty when this failure
        // arrives.
        AppOpenAd appOpenAd = new AppOpenAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseAppOpenId());
        appOpenAd.loadAd();
        // The listener gets this callback as its reference back into the chain.
        appOpenAd.setListener(new WortiseFinalListener(this));
    }
}
