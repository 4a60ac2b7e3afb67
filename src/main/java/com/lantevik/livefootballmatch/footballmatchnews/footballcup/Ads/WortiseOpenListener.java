/*
 * Starts the Wortise-first app-open chain. A loaded Wortise ad is shown on AdManager.appContext. A
 * failure moves on to an AdMob load with the AdMob app-open id and buildAdRequest, handled by
 * AdMobFallbackLoadCallback, which can then try Adx and finally the local dialog. The adManager
 * and dismissCallback fields are the shared state that those later steps read back through this
 * listener.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;

import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import unnamed.AdMobAppOpenAd;

public class WortiseOpenListener implements AppOpenAd.Listener {

    public final AdManager adManager;
    public final AdManager.AdCloseListener dismissCallback;

    public WortiseOpenListener(AdManager adManager, AdManager.AdCloseListener adCloseListener) {
        this.adManager = adManager;
        this.dismissCallback = adCloseListener;
    }

    @Override
    public void onAppOpenLoaded(AppOpenAd appOpenAd) {
        if (appOpenAd.isAvailable()) {
            appOpenAd.showAd((Activity) AdManager.appContext);
        }
    }

    @Override
    public void onAppOpenFailed(AppOpenAd appOpenAd, AdError adError) {
        // Passing this lets each later step find the same AdManager and dismiss callback.
        AdMobFallbackLoadCallback fallbackLoadCallback = new AdMobFallbackLoadCallback(this);
        AdMobAppOpenAd.load(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobAppOpenId(), adManager.buildAdRequest(), 1, fallbackLoadCallback);
    }

    @Override
    public void onAppOpenShown(AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenClicked(AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenDismissed(AppOpenAd appOpenAd) {
        // Dismissal runs the static AdManager.callback, not dismissCallback; the null check plus
        // reset keep it from firing twice.
        if (AdManager.callback != null) {
            AdManager.callback.onAdClosed();
            AdManager.callback = null;
        }
    }
}
