package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdViewBinder;
import unnamed.k7;
import unnamed.kl0;
import unnamed.m1;
import unnamed.t1;
import unnamed.t50;
import unnamed.u1;
import unnamed.v1;
import unnamed.wf0;
import unnamed.yf0;
import unnamed.z1;

/**
 * Holds interstitial, banner and native ad state in static fields shared by every AdManager
 * instance. The exceptions are the three per-instance loaded flags and loadedAd.
 */
public class AdManager {
    public static InterstitialAd facebookInterstitial;
    public static com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static com.huawei.hms.ads.InterstitialAd huaweiInterstitial;
    public static AdView admobBanner;
    public static boolean adsDisabled;
    public static GoogleNativeAd googleNativeAd;
    public static GoogleNativeAd googleSmallNativeAd;
    public static AdManager instance;
    public static Context appContext;
    /**
     * This is a one-shot listener. Every network's dismiss callback calls it and then sets it to
     * null, so a caller must set it again before each show. A dismissal with no listener set does
     * nothing.
     */
    public static AdCloseListener callback;
    public static Animation fadeAnimation;
    public static boolean bannerLoaded;
    public static boolean nativeLoaded;
    public static boolean interstitialShown;
    public static boolean admobInterstitialLoaded2;
    public static BannerView huaweiBanner;
    public static boolean admobRewardedLoaded;
    public static boolean facebookInterstitialReady;
    public static wf0 admobInterstitial;
    public static boolean adShowing;
    public static u1 admobRewarded;
    /**
     * Only the element at index 0 is ever read. An empty list makes every load and show method
     * here return without doing anything.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    /**
     * These three flags belong to each instance, while the Facebook and Google flags are static. A
     * new AdManager starts its Wortise, Huawei and AppLovin checks at false, but it still sees
     * Google and Facebook ads loaded through another instance.
     */
    public boolean wortiseInterstitialLoaded;
    public boolean huaweiInterstitialLoaded;
    public boolean applovinInterstitialLoaded;
    public k7 loadedAd = null;

    /**
     * Called once when a shown interstitial from any network is closed.
     */
    public interface AdCloseListener {
        void onDismiss2();
    }

    // Loads the Facebook interstitial, falling back to AdMob, the second Google interstitial,
    // Wortise, Huawei and AppLovin in turn.
    public void loadInterstitial() {
        if (adConfigs == null || adConfigs.size() <= 0) {
            return;
        }

        // Avoids a second request while a Facebook ad is already loaded and waiting to be shown.
        if (facebookInterstitialReady) {
            return;
        }
        // Each call that passes the ready check puts a new Facebook object in the static field,
        // replacing any earlier one that had not finished loading.
        facebookInterstitial = new InterstitialAd(appContext, adConfigs.get(0).getFbInterId());
        InterstitialAdListener fbInterListener = new InterstitialAdListener() {


            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Keeps the instance handed to the callback, which is the one holding the loaded
                // ad.
                facebookInterstitial = (InterstitialAd) ad;
                facebookInterstitialReady = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Cleared after the call so that a later dismiss event cannot run the same
                // listener a second time.
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // If an AdMob interstitial is already held, this returns without trying any later
                // network. That skips the whole remaining chain (second Google, Wortise, Huawei,
                // AppLovin), not just the AdMob step.
                if (admobInterstitialLoaded2) {
                    return;
                }
                String adUnitId = adConfigs.get(0).getAdmobInterId();
                z1 adRequest = new z1.a().c();
                wf0.load(appContext, adUnitId, adRequest, new yf0() {
                    @Override
                    public void onAdFailedToLoad(kl0 adLoadError) {

                        // If an ad is already held in this slot, the chain also ends here, and
                        // Wortise, Huawei and AppLovin are not requested.
                        if (admobRewardedLoaded) {
                            return;
                        }

                        // The second Google attempt uses the Adx unit id and the u1 type instead
                        // of wf0. Its success is tracked in admobRewardedLoaded, separate from the
                        // AdMob flag.
                        String adUnitId = adConfigs.get(0).getAdxInterId();
                        t1 adRequest = new t1.a().c();
                        u1.load(appContext, adUnitId, adRequest, new v1() {
                            @Override
                            public void onAdLoaded(u1 mRewardedInterstitialAd) {
                                // Passes the loaded ad to the base callback before it is stored.
                                super.onAdLoaded(mRewardedInterstitialAd);
                                admobRewarded = mRewardedInterstitialAd;
                                admobRewardedLoaded = true;

                                // The dismiss callback must be attached to the loaded ad. Without
                                // it, the caller's listener never runs after this ad closes.
                                admobRewarded.setFullScreenContentCallback(new t50() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onDismiss2();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(m1 adError) {
                                        // Code to be invoked when fullscreen content failed to show.
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(kl0 loadAdError) {
                                // Handle the error.
                                if (AdManager.isWortiseInterstitialLoaded(AdManager.this)) {
                                    return;
                                }
                                com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getWortiseInterId());
                                wortiseAd.loadAd();
                                wortiseAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                                    @Override
                                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd ad) {
                                        wortiseInterstitial = ad;
                                        AdManager.setWortiseInterstitialLoaded(AdManager.this, true);
                                    }

                                    @Override
                                    public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError adError) {
                                        // Handle the error.
                                        new StringBuilder().append("Wortise Inter Failed to Load: ").append(adError);

                                        // If this instance already holds a Huawei ad, the chain
                                        // ends here and AppLovin is not tried.
                                        if (AdManager.isHuaweiInterstitialLoaded(AdManager.this)) {
                                            return;
                                        }
                                        com.huawei.hms.ads.InterstitialAd huaweiAd = new com.huawei.hms.ads.InterstitialAd(appContext);
                                        huaweiAd.setAdId(adConfigs.get(0).getHuaweiInterId());
                                        huaweiAd.loadAd(new AdParam.Builder().build());
                                        huaweiAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                // Stores the object created above, since the Huawei
                                                // load callback receives no ad argument.
                                                huaweiInterstitial = huaweiAd;
                                                AdManager.setHuaweiInterstitialLoaded(AdManager.this, true);
                                            }

                                            @Override
                                            public void onAdFailed(int i) {
                                                // AppLovin is the last step. If its load fails,
                                                // nothing further is requested.
                                                if (AdManager.isApplovinInterstitialLoaded(AdManager.this)) {
                                                    return;
                                                }
                                                // appContext must be an Activity by the time this
                                                // last fallback runs. Otherwise the cast throws
                                                // ClassCastException inside the Huawei failure
                                                // callback.
                                                MaxInterstitialAd applovinAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);

                                                applovinAd.setListener(new MaxAdListener() {
                                                    @Override
                                                    public void onAdLoaded(MaxAd maxAd) {
                                                        // Stores the locally created object rather than the
                                                        // MaxAd passed in, because the show path needs the
                                                        // MaxInterstitialAd.
                                                        applovinInterstitial = applovinAd;
                                                        AdManager.setApplovinInterstitialLoaded(AdManager.this, true);
                                                    }

                                                    @Override
                                                    public void onAdLoadFailed(String s, MaxError maxError) {
                                                        new StringBuilder().append("Applovin Inter Failed").append(maxError);
                                                    }

                                                    @Override
                                                    public void onAdDisplayed(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdHidden(MaxAd maxAd) {
                                                        if (callback != null) {
                                                            callback.onDismiss2();
                                                            callback = null;
                                                        }
                                                    }

                                                    @Override
                                                    public void onAdClicked(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                                                    }
                                                });
                                                // The listener is set before loading, so both the
                                                // load result and the later hide event reach it.
                                                applovinAd.loadAd();

                                            }

                                            @Override
                                            public void onAdOpened() {
                                            }

                                            @Override
                                            public void onAdClicked() {
                                            }

                                            @Override
                                            public void onAdLeave() {
                                            }

                                            @Override
                                            public void onAdImpression() {
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                if (callback != null) {
                                                    callback.onDismiss2();
                                                    callback = null;
                                                }
                                            }
                                        });

                                    }

                                    @Override
                                    public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd ad) {
                                    }

                                    @Override
                                    public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd ad) {
                                        // Code to be invoked when the app leaving caused by user clicking on the ad fires.
                                    }

                                    @Override
                                    public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
                                        // Code to be invoked when the interstitial dismisses its full screen content.
                                        if (callback != null) {
                                            callback.onDismiss2();
                                            callback = null;
                                        }
                                    }
                                });
                            }
                        });

                    }


                    @Override
                    public void onAdLoaded(wf0 admobInterstitial) {
                        // The admobInterstitial was loaded successfully.
                        AdManager.admobInterstitial = admobInterstitial;
                        admobInterstitialLoaded2 = true;
                        // Attaches the dismiss hook to the stored ad so that closing it runs and
                        // clears the caller's listener.
                        AdManager.admobInterstitial.setFullScreenContentCallback(
                                new t50() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onDismiss2();
                                            callback = null;
                                        }
                                        // Code to be invoked when the ad dismissed fullscreen content.

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(m1 adError) {
                                        // Code to be invoked when the ad failed to show fullscreen content.
                                        new StringBuilder().append("Admob Inter failed to show").append(adError.c());
                                    }
                                });
                    }
                });
            }

        };

        // The listener is attached through the load config, so it applies to this load only.
        InterstitialAd.InterstitialLoadAdConfig adConfig = facebookInterstitial
                .buildLoadAdConfig()
                .withAdListener(fbInterListener)
                .build();

        facebookInterstitial.loadAd(adConfig);
    }

    @SuppressLint("MissingPermission")
    public void showBanner(String type, ViewGroup container) {
        // With no config loaded no banner is added, whatever the type.
        if (adConfigs == null || adConfigs.size() <= 0) {
            return;
        }

        // The type is compared ignoring case. A type that matches none of the names adds nothing,
        // and a null type throws NullPointerException here.
        if (type.equalsIgnoreCase("admob")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showBannerAd(container);
            return;
        }
        if (type.equalsIgnoreCase("fb")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showBannerAdOnLoaded(container);
            return;
        }
        if (type.equalsIgnoreCase("wortise")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showBannerAdOnClicked(container);
            return;
        }
        if (type.equalsIgnoreCase("huawei")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showBannerAdOnFailed(container);
            return;
        }
        if (type.equalsIgnoreCase("applovin")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showApplovinBanner(container);
            return;
        }
        if (type.equalsIgnoreCase("local")) {
            // Inflated without a parent, so layout params from the XML root are not applied. The
            // view is added to the container before it is bound.
            ViewGroup bannerView = (ViewGroup) LayoutInflater.from(appContext).inflate(R.layout.local_banner_ad, null);
            container.addView(bannerView);
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.bindLocalBanner(bannerView);
            return;
        }

    }

    // Loads the Wortise interstitial, falling back to AdMob, the second Google interstitial,
    // Facebook, Huawei and AppLovin in turn.
    public void loadWortiseInterstitial() {
        if (adConfigs == null || adConfigs.size() <= 0) {
            return;
        }

        // Avoids a new request while a Wortise ad is already loaded on this instance.
        if (wortiseInterstitialLoaded) {
            return;
        }
        // The static field holds the requesting object at once; onInterstitialLoaded later
        // replaces it with the loaded ad.
        wortiseInterstitial = new com.wortise.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getWortiseInterId());
        wortiseInterstitial.loadAd();
        wortiseInterstitial.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
            @Override
            public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd ad) {
                // Code to be invoked when an ad loads into the InterstitialAd object.
                wortiseInterstitial = ad;
                AdManager.setWortiseInterstitialLoaded(AdManager.this, true);
            }

            @Override
            public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError adError) {
                // Code to be invoked when an error fires during the process of loading an ad into the InterstitialAd object.
                if (admobInterstitialLoaded2) {
                    return;
                }
                String adUnitId = adConfigs.get(0).getAdmobInterId();

                z1 adRequest = new z1.a().c();
                wf0.load(appContext, adUnitId, adRequest, new yf0() {
                    @Override
                    public void onAdFailedToLoad(kl0 adLoadError) {

                        // If an ad is already held in this slot, the chain ends here, and
                        // Facebook, Huawei and AppLovin are not requested.
                        if (admobRewardedLoaded) {
                            return;
                        }

                        String adUnitId = adConfigs.get(0).getAdxInterId();
                        t1 adRequest = new t1.a().c();
                        u1.load(appContext, adUnitId, adRequest, new v1() {
                            @Override
                            public void onAdLoaded(u1 mRewardedInterstitialAd) {
                                super.onAdLoaded(mRewardedInterstitialAd);
                                admobRewarded = mRewardedInterstitialAd;
                                admobRewardedLoaded = true;

                                admobRewarded.setFullScreenContentCallback(new t50() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onDismiss2();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(m1 adError) {
                                        // Code to be invoked when fullscreen content failed to show.
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(kl0 loadAdError) {
                                // Handle the error.
                                if (facebookInterstitialReady) {
                                    return;
                                }
                                // Replaces the static Facebook field even though this request came
                                // from the Wortise chain, so it affects what the Facebook show
                                // path finds.
                                facebookInterstitial = new InterstitialAd(appContext, adConfigs.get(0).getFbInterId());
                                InterstitialAdListener listener = new InterstitialAdListener() {


                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        facebookInterstitial = (InterstitialAd) ad;
                                        facebookInterstitialReady = true;
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        if (callback != null) {
                                            callback.onDismiss2();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        new StringBuilder().append("FB Inter Failed").append(adError);

                                        // If this instance already holds a Huawei ad, the chain
                                        // ends here and AppLovin is not tried.
                                        if (AdManager.isHuaweiInterstitialLoaded(AdManager.this)) {
                                            return;
                                        }
                                        com.huawei.hms.ads.InterstitialAd huaweiAd = new com.huawei.hms.ads.InterstitialAd(appContext);
                                        huaweiAd.setAdId(adConfigs.get(0).getHuaweiInterId());
                                        huaweiAd.loadAd(new AdParam.Builder().build());
                                        huaweiAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                // Stores the object created above, since the Huawei
                                                // load callback receives no ad argument.
                                                huaweiInterstitial = huaweiAd;
                                                AdManager.setHuaweiInterstitialLoaded(AdManager.this, true);
                                            }

                                            @Override
                                            public void onAdFailed(int i) {
                                                // AppLovin is the last step in this chain. If its
                                                // load fails, nothing further is requested.
                                                if (AdManager.isApplovinInterstitialLoaded(AdManager.this)) {
                                                    return;
                                                }
                                                // appContext must be an Activity when this step is
                                                // reached, or the cast throws ClassCastException
                                                // inside the Huawei failure callback.
                                                MaxInterstitialAd applovinAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);
                                                applovinAd.setListener(new MaxAdListener() {
                                                    @Override
                                                    public void onAdLoaded(MaxAd maxAd) {
                                                        // Stores the locally created MaxInterstitialAd
                                                        // rather than the MaxAd passed to the callback.
                                                        applovinInterstitial = applovinAd;
                                                        AdManager.setApplovinInterstitialLoaded(AdManager.this, true);
                                                    }

                                                    @Override
                                                    public void onAdLoadFailed(String s, MaxError maxError) {
                                                        new StringBuilder().append("Applovin Inter Failed").append(maxError);
                                                    }

                                                    @Override
                                                    public void onAdDisplayed(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdHidden(MaxAd maxAd) {
                                                        if (callback != null) {
                                                            callback.onDismiss2();
                                                            callback = null;
                                                        }
                                                    }

                                                    @Override
                                                    public void onAdClicked(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                                                    }
                                                });
                                                // The listener is already set, so the load result
                                                // and the later hide event both reach it.
                                                applovinAd.loadAd();

                                            }

                                            @Override
                                            public void onAdOpened() {
                                            }

                                            @Override
                                            public void onAdClicked() {
                                            }

                                            @Override
                                            public void onAdLeave() {
                                            }

                                            @Override
                                            public void onAdImpression() {
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                if (callback != null) {
                                                    callback.onDismiss2();
                                                    callback = null;
                                                }
                                            }
                                        });
                                    }
                                };

                                InterstitialAd.InterstitialLoadAdConfig adConfig = facebookInterstitial
                                        .buildLoadAdConfig()
                                        .withAdListener(listener)
                                        .build();

                                facebookInterstitial.loadAd(adConfig);
                            }
                        });
                    }


                    @Override
                    public void onAdLoaded(wf0 admobInterstitial) {
                        // The admobInterstitial was loaded successfully.
                        AdManager.admobInterstitial = admobInterstitial;
                        admobInterstitialLoaded2 = true;
                        // Attaches the dismiss hook to the stored ad so that closing it runs and
                        // clears the caller's listener.
                        AdManager.admobInterstitial.setFullScreenContentCallback(
                                new t50() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onDismiss2();
                                            callback = null;
                                        }
                                        // Code to be invoked when the ad dismissed fullscreen content.

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(m1 adError) {
                                        // Code to be invoked when the ad failed to show fullscreen content.
                                        new StringBuilder().append("Admob Inter failed to show").append(adError.c());
                                    }
                                });
                    }
                });
                return;
            }

            @Override
            public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd ad) {
            }

            @Override
            public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd ad) {
                // Code to be invoked when the app leaving caused by user clicking on the ad fires.
            }

            @Override
            public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
                // Code to be invoked when the interstitial dismisses its full screen content.
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        });
    }


    @SuppressLint("MissingPermission")
    public void showNativeAd(String type, ViewGroup container) {

        // With no config loaded no native ad is added, whatever the type.
        if (adConfigs == null || adConfigs.size() <= 0) {
            return;
        }

        // The type is compared ignoring case. A type that matches none of the names adds nothing,
        // and a null type throws NullPointerException here.
        if (type.equalsIgnoreCase("admob")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showAdmobNativeAd(container);
            return;
        }

        if (type.equalsIgnoreCase("fb")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnFailed(container);
            return;
        }

        if (type.equalsIgnoreCase("wortise")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnRetry(container);
            return;
        }

        if (type.equalsIgnoreCase("applovin")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnLoaded(container);
            return;
        }


        if (type.equalsIgnoreCase("huawei")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnClicked(container);
            return;
        }

        // "mrec" is drawn by the banner-in-container routine rather than a native layout.
        if (type.equalsIgnoreCase("mrec")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showBannerInContainer(container);
            return;
        }

        if (type.equalsIgnoreCase("local")) {
            // Inflated without a parent, so layout params from the XML root are not applied. The
            // view is added to the container before it is bound.
            ViewGroup nativeView = (ViewGroup) LayoutInflater.from(appContext).inflate(R.layout.local_native_ad, null);
            container.addView(nativeView);
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.bindLocalNative(nativeView);
            return;
        }

    }

}
