/*
 * Wortise listener used at the end of the AdMob-first chain. It shows a loaded ad if the ad
 * reports itself available, falls back to the local app-open dialog on failure, and on dismissal
 * runs and clears AdManager.callback. It reaches AdManager and the dismiss callback through the
 * AdxFallbackLoadCallback it holds and that object's openLoadCallback field.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;

import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

public class WortiseFinalListener implements AppOpenAd.Listener {

    public final AdxFallbackLoadCallback fallbackLoader;

    public WortiseFinalListener(AdxFallbackLoadCallback fallbackLoader) {
        this.fallbackLoader = fallbackLoader;
    }

    @Override
    public void onAppOpenLoaded(AppOpenAd appOpenAd) {
        // If a loaded ad is not available, nothing is shown, no fallback runs and
        // AdManager.callback is not called.
        if (appOpenAd.isAvailable()) {
            appOpenAd.showAd((Activity) AdManager.appContext);
        }
    }

    @Override
    public void onAppOpenFailed(AppOpenAd appOpenAd, AdError adError) {
        fallbackLoader.openLoadCallback.adManager.showLocalAppOpenDialog(fallbackLoader.openLoadCallback.dismissCallback);
    }

    @Override
    public void onAppOpenShown(AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenClicked(AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenDismissed(AppOpenAd appOpenAd) {
        if (AdManager.callback != null) {
            AdManager.callback.onAdClosed();
            // Resetting the static callback makes each assigned callback fire at most once, even
            // if another dismiss arrives.
            AdManager.callback = null;
        }
    }
}
