package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfigHelper;
import unnamed.AdConfig;
import unnamed.AdLoadError;
import unnamed.AdShowError;
import unnamed.AdManagerRequest;
import unnamed.AdPlacementConfig;
import unnamed.AdMobRewardedInterstitial;
import unnamed.RewardedLoadCallback;
import unnamed.AdMobInterstitial;
import unnamed.InterstitialLoadCallback;
import unnamed.AdRequest;

/**
 * Keeps loaded interstitials for several ad networks in static fields, so every instance sees the
 * same ads and the same pending listener. Ads are loaded as a fallback chain where each network is
 * tried only after the previous one failed. At most one ad is shown per configured number of
 * showAd calls.
 */
public class AdManager {
    public static AdManager instance;
    public int adIndex;
    public static AdMobInterstitial admobInterstitial;
    /**
     * Only index 0 is read. Every ad unit id and the show interval come from the first entry.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public static com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial;
    public static InterstitialAd facebookInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static Animation fadeAnimation;
    public AdPlacementConfig adConfigHolder;
    public static boolean bannerAddLoaded;
    public static Context appContext;
    public static com.huawei.hms.ads.InterstitialAd huaweiInterstitial;
    public static AdMobRewardedInterstitial admobRewarded;

    public boolean adsDisabled;
    public boolean adsLoading;
    public boolean adDisplayed;

    public static boolean admobInterstitialLoaded2;
    public static boolean admobCustomEventTriggered;
    public static BannerView huaweiBanner2;

    /**
     * This is the single pending listener shared by every network and every AdManager instance. A
     * second showAd before the first ad closes overwrites it, and only the newer listener is
     * notified.
     */
    public static AdCloseListener callback;
    public static AdView admobBanner;
    public static GoogleNativeAd googleBannerAd;

    public static boolean googleFbNativeLoaded;
    public static boolean bannerFbLoaded;
    public static boolean admobRewardedLoaded;
    public static boolean facebookInterstitialReady;

    public static boolean adManagerLoaded;
    public static boolean adManagerBannerLoaded;
    public static boolean applovinBannerLoaded;

    /**
     * Starts the interstitial fallback chain at AdMob, and each load failure hands off to the next
     * network. The order is AdMob interstitial, AdX rewarded interstitial, Facebook, Wortise,
     * Huawei, then AppLovin. A success stores the ad in its static field and sets the flag that
     * showAd checks. Nothing happens when adConfigs is null or empty, and only the first config
     * entry is used.
     */
    public void loadAdmobInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // Returns while an AdMob interstitial is still marked loaded, so a loaded ad is not
            // requested again.
            if (admobInterstitialLoaded2) return;

            String getAdmobInterId = adConfigs.get(0).getAdmobInterId();
            AdRequest adRequest = new AdRequest.Builder().build();
            AdMobInterstitial.load(appContext, getAdmobInterId,
                    adRequest, new InterstitialLoadCallback() {
                        @Override
                        public void onAdLoaded(AdMobInterstitial interstitialAd) {
                            admobInterstitial = interstitialAd;
                            admobInterstitialLoaded2 = true;
                            // The content callback is attached as soon as the ad loads. Its
                            // dismissal then releases whatever listener showAd stored last.
                            AdPlacementConfig adsConfig = new AdPlacementConfig() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    if (callback != null) {
                                        callback.onDismiss2();
                                        callback = null;
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                    new StringBuilder().append("Admob Inter failed to show").append(adError.getMessage());
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            };
                            admobInterstitial.setFullScreenContentCallback(adsConfig);
                        }

                        @Override
                        public void onAdFailedToLoad(AdLoadError loadAdError) {
                            // Each fallback step returns early when its own network already has a
                            // loaded ad. A repeated chain stops there and leaves that ad in place.
                            if (admobRewardedLoaded) return;

                            // AdX uses an AdManagerRequest and a rewarded interstitial unit,
                            // unlike the plain AdRequest of the AdMob step.
                            String getAdxInterId = adConfigs.get(0).getAdxInterId();
                            AdManagerRequest adRequest = new AdManagerRequest.Builder().build();
                            AdMobRewardedInterstitial.load(appContext, getAdxInterId,
                                    adRequest, new RewardedLoadCallback() {

                                        @Override
                                        public void onAdFailedToLoad(AdLoadError loadAdError) {
                                            // facebookInterstitial is replaced below with a new
                                            // unloaded instance. facebookInterstitialReady stays
                                            // false until onAdLoaded, so showAd never picks the
                                            // unloaded object through this flag.
                                            if (facebookInterstitialReady) return;

                                            facebookInterstitial = new InterstitialAd(appContext, adConfigs.get(0).getFbInterId());
                                            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                                @Override
                                                public void onInterstitialDisplayed(Ad ad) {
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
                                                    new StringBuilder().append("FB Inter Failed to Load: ").append(adError.getErrorCode());

                                                    // When isAdsEnabled(AdManager.this) returns true,
                                                    // the Wortise step and every step after it are
                                                    // skipped.
                                                    if (isAdsEnabled(AdManager.this))
                                                        return;

                                                    // A new Wortise instance is created and stored on
                                                    // every pass that reaches this step. setAdsEnabled
                                                    // is called only from onInterstitialLoaded.
                                                    wortiseInterstitial = new com.wortise.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getWortiseInterId());

                                                    wortiseInterstitial.loadAd();
                                                    wortiseInterstitial.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                                                        @Override
                                                        public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitial) {

                                                        }

                                                        @Override
                                                        public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitial) {

                                                        }

                                                        @Override
                                                        public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitial) {
                                                            if (callback != null) {
                                                                callback.onDismiss2();
                                                                callback = null;
                                                            }
                                                        }

                                                        @Override
                                                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitial, com.wortise.ads.AdError error) {
                                                            new StringBuilder().append("Wortise Inter Failed to Load: ").append(error);


                                                            // When isAdsShown(AdManager.this) returns true, the
                                                            // Huawei and AppLovin steps are skipped.
                                                            if (isAdsShown(AdManager.this)) return;

                                                            // load huawei inter
                                                            com.huawei.hms.ads.InterstitialAd huaweiAd = new com.huawei.hms.ads.InterstitialAd(appContext);

                                                            huaweiAd.setAdId(adConfigs.get(0).getHuaweiInterId());

                                                            huaweiAd.loadAd(new AdParam.Builder().build());

                                                            huaweiAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                                @Override
                                                                public void onAdLoaded() {
                                                                    //Called when an ad is loaded successfully.
                                                                    huaweiInterstitial = huaweiAd;
                                                                    setAdsShown(AdManager.this, true);
                                                                }

                                                                @Override
                                                                public void onAdFailed(int i) {
                                                                    // When isInterstitialShown(AdManager.this) returns
                                                                    // true, the AppLovin step is skipped. AppLovin is
                                                                    // the last step of this chain, so its load failure
                                                                    // ends the chain with no further request.
                                                                    if (isInterstitialShown(AdManager.this)) return;

                                                                    // The cast requires appContext to be an Activity
                                                                    // whenever the chain reaches the AppLovin step.
                                                                    MaxInterstitialAd maxInterAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);
                                                                    maxInterAd.setListener(new MaxAdListener() {
                                                                        @Override
                                                                        public void onAdLoaded(com.applovin.mediation.MaxAd ad) {
                                                                            // The instance is stored only after a finished load.
                                                                            // The setInterstitialShown call is the same one
                                                                            // loadMaxInterstitial makes for its own AppLovin ad.
                                                                            applovinInterstitial = maxInterAd;
                                                                            setInterstitialShown(AdManager.this, true);
                                                                        }

                                                                        @Override
                                                                        public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {

                                                                        }

                                                                        @Override
                                                                        public void onAdHidden(com.applovin.mediation.MaxAd ad) {
                                                                            if (callback != null) {
                                                                                callback.onDismiss2();
                                                                                callback = null;
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onAdClicked(com.applovin.mediation.MaxAd ad) {

                                                                        }

                                                                        @Override
                                                                        public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {
                                                                            new StringBuilder().append("Applovin Inter Failed").append(error);
                                                                        }

                                                                        @Override
                                                                        public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {

                                                                        }
                                                                    });
                                                                    maxInterAd.loadAd();
                                                                }

                                                                @Override
                                                                public void onAdImpression() {
                                                                    //Called when an impression occurs for the ad.
                                                                }

                                                                @Override
                                                                public void onAdOpened() {
                                                                    //Called when an ad opens an overlay that covers the screen.
                                                                }

                                                                @Override
                                                                public void onAdClicked() {
                                                                    //Called when a user taps an ad.
                                                                }

                                                                @Override
                                                                public void onAdLeave() {
                                                                    //Called when a user has left the app.
                                                                }

                                                                @Override
                                                                public void onAdClosed() {
                                                                    //Called when an ad is closed.
                                                                    if (callback != null) {
                                                                        callback.onDismiss2();
                                                                        callback = null;
                                                                    }
                                                                }
                                                            });


                                                        }

                                                        @Override
                                                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitial) {
                                                            wortiseInterstitial = interstitial;
                                                            setAdsEnabled(AdManager.this, true);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdLoaded(Ad ad) {
                                                    // The flag is set only here, after a finished load,
                                                    // so showAd cannot choose Facebook while a request
                                                    // is still pending.
                                                    facebookInterstitial = (InterstitialAd) ad;
                                                    facebookInterstitialReady = true;
                                                }

                                                @Override
                                                public void onAdClicked(Ad ad) {
                                                    // Ad clicked callback
                                                }

                                                @Override
                                                public void onLoggingImpression(Ad ad) {
                                                    // Ad impression logged callback
                                                }
                                            };

                                            // Load a new interstitial ad
                                            facebookInterstitial.loadAd(
                                                    facebookInterstitial.buildLoadAdConfig()
                                                            .withAdListener(interstitialAdListener)
                                                            .build());
                                        }

                                        @Override
                                        public void onAdLoaded(AdMobRewardedInterstitial rewardedInterstitialAd) {
                                            super.onAdLoaded(rewardedInterstitialAd);
                                            // The rewarded interstitial is stored and flagged
                                            // before its content callback is attached. showAd
                                            // checks this flag after the AdMob interstitial flag.
                                            admobRewarded = rewardedInterstitialAd;
                                            admobRewardedLoaded = true;
                                            // Closing the rewarded ad releases the stored listener
                                            // in the same way as the plain interstitial does.
                                            admobRewarded.setFullScreenContentCallback(new AdPlacementConfig() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    if (callback != null) {
                                                        callback.onDismiss2();
                                                        callback = null;
                                                    }
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                }
                                            });
                                        }
                                    });
                        }
                    });
        }
    }

    // Shows the loaded interstitial only when the stored counter reaches the configured interval
    public void showAd(AdCloseListener listener) {
        // The listener is stored in the static callback before any branch runs. The dismissal
        // handlers read callback when the ad closes and do not capture it at load time. Each
        // handler calls onDismiss2 and then sets callback to null, so one stored listener is
        // notified at most once even if more than one close is reported.
        callback = listener;
        // Only the first set flag in this chain is checked, in the order Wortise, AdMob
        // interstitial, rewarded interstitial, Facebook, Huawei, AppLovin, then the native dialog.
        // When an earlier branch takes the counting path, a later network that is also loaded is
        // not tried on this call.
        if (adDisplayed) {
            // The counter kept by AdConfigHelper decides the interval. adIndex is overwritten from
            // it on every call and only carries the value to be written back.
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            // The stored counter must equal getInterCount() exactly for an ad to show. On a match
            // the counter is reset to 1 and the ad is shown; otherwise it is incremented and the
            // listener is released at once. With an interval of 3 and a stored counter of 1, the
            // first and second calls store 2 and 3 and only dismiss. The third call shows the ad
            // and stores 1 again, so one ad appears per three calls.
            if (adIndex == adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdConfigHelper.getInstance(appContext).setInterCounter(1);
                wortiseInterstitial.showAd();
                // The ready flag is cleared right after show, so the same ad object is not picked
                // again by a later showAd. loadWortiseInterstitial then starts the next load.
                adDisplayed = false;
                loadWortiseInterstitial();
            } else {
                // Counting only advances the stored value; nothing is requested or shown on this
                // path. The listener is still released so the caller can continue.
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (admobInterstitialLoaded2) {
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            if (adIndex == adConfigs.get(0).getInterCount() && admobInterstitial != null) {
                // appContext is cast to Activity here and in the other show calls. It must hold an
                // Activity whenever one of these branches shows an ad; any other Context throws
                // ClassCastException.
                AdConfigHelper.getInstance((Activity) appContext).setInterCounter(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded2 = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else if (admobRewardedLoaded) {
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            if (adIndex == adConfigs.get(0).getInterCount() && admobRewarded != null) {
                AdConfigHelper.getInstance((Activity) appContext).setInterCounter(1);
                admobRewarded.show((Activity) appContext);
                admobRewardedLoaded = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            if (adIndex == adConfigs.get(0).getInterCount() && facebookInterstitial != null) {
                AdConfigHelper.getInstance(appContext).setInterCounter(1);
                facebookInterstitial.show();
                facebookInterstitialReady = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (adsLoading) {
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            if (adIndex == adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {
                AdConfigHelper.getInstance((Activity) appContext).setInterCounter(1);
                huaweiInterstitial.show((Activity) appContext);

                adsLoading = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (adsDisabled) {
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            if (adIndex == adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                AdConfigHelper.getInstance((Activity) appContext).setInterCounter(1);
                applovinInterstitial.showAd();
                adsDisabled = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else {
            adIndex = AdConfigHelper.getInstance(appContext).getInterCounter();
            // The interval still applies when no interstitial flag is set. On a match the native
            // ad dialog gets the listener, which is also kept in callback. Counting continues
            // exactly as in the interstitial branches.
            if (adIndex == adConfigs.get(0).getInterCount()) {
                AdConfigHelper.getInstance(appContext).setInterCounter(1);
                showNativeAdDialog(listener);
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdConfigHelper.getInstance(appContext).setInterCounter(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        }
    }

    /**
     * Runs the same fallback chain as loadAdmobInterstitial but starts at AppLovin. It then
     * continues with AdMob, AdX rewarded, Facebook, Wortise and Huawei. A Huawei load failure ends
     * this chain because there is no later step. Nothing happens when adConfigs is null or empty.
     */
    public void loadMaxInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Returns while adsDisabled is set. showAd treats this same flag as the sign to show
            // applovinInterstitial.
            if (adsDisabled) return;
            MaxInterstitialAd maxInterAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);
            maxInterAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(com.applovin.mediation.MaxAd ad) {
                    applovinInterstitial = maxInterAd;
                    // This reports a loaded AppLovin ad through the same setInterstitialShown call
                    // that the other chain uses at its AppLovin step.
                    setInterstitialShown(AdManager.this, true);
                }

                @Override
                public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {

                }

                @Override
                public void onAdHidden(com.applovin.mediation.MaxAd ad) {
                    if (callback != null) {
                        callback.onDismiss2();
                        callback = null;
                    }
                }

                @Override
                public void onAdClicked(com.applovin.mediation.MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {
                    // The chain enters the AdMob part here with the same guard as
                    // loadAdmobInterstitial. The steps after it repeat that chain, except that a
                    // Huawei failure does not go on to AppLovin.
                    if (admobInterstitialLoaded2) return;

                    String getAdmobInterId = adConfigs.get(0).getAdmobInterId();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdMobInterstitial.load(appContext, getAdmobInterId,
                            adRequest, new InterstitialLoadCallback() {
                                @Override
                                public void onAdLoaded(AdMobInterstitial interstitialAd) {
                                    admobInterstitial = interstitialAd;
                                    admobInterstitialLoaded2 = true;
                                    AdPlacementConfig adsConfig = new AdPlacementConfig() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            if (callback != null) {
                                                callback.onDismiss2();
                                                callback = null;
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                            new StringBuilder().append("Admob Inter failed to show").append(adError.getMessage());
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    };
                                    admobInterstitial.setFullScreenContentCallback(adsConfig);
                                }

                                @Override
                                public void onAdFailedToLoad(AdLoadError loadAdError) {
                                    if (admobRewardedLoaded) return;

                                    String getAdxInterId = adConfigs.get(0).getAdxInterId();
                                    AdManagerRequest adRequest = new AdManagerRequest.Builder().build();
                                    AdMobRewardedInterstitial.load(appContext, getAdxInterId,
                                            adRequest, new RewardedLoadCallback() {

                                                @Override
                                                public void onAdFailedToLoad(AdLoadError loadAdError) {
                                                    if (facebookInterstitialReady) return;

                                                    facebookInterstitial = new InterstitialAd(appContext, adConfigs.get(0).getFbInterId());
                                                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                                        @Override
                                                        public void onInterstitialDisplayed(Ad ad) {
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
                                                            new StringBuilder().append("FB Inter Failed to Load: ").append(adError.getErrorCode());
                                                            if (isAdsEnabled(AdManager.this))
                                                                return;
                                                            wortiseInterstitial = new com.wortise.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getWortiseInterId());

                                                            wortiseInterstitial.loadAd();
                                                            wortiseInterstitial.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                                                                @Override
                                                                public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitial) {

                                                                }

                                                                @Override
                                                                public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitial) {

                                                                }

                                                                @Override
                                                                public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitial) {
                                                                    if (callback != null) {
                                                                        callback.onDismiss2();
                                                                        callback = null;
                                                                    }
                                                                }

                                                                @Override
                                                                public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitial, com.wortise.ads.AdError error) {

                                                                    if (isAdsShown(AdManager.this))
                                                                        return;
                                                                    // load huawei inter
                                                                    com.huawei.hms.ads.InterstitialAd huaweiAd = new com.huawei.hms.ads.InterstitialAd(appContext);
                                                                    huaweiAd.setAdId(adConfigs.get(0).getHuaweiInterId());
                                                                    huaweiAd.loadAd(new AdParam.Builder().build());
                                                                    huaweiAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                                        @Override
                                                                        public void onAdLoaded() {
                                                                            //Called when an ad is loaded successfully.
                                                                            huaweiInterstitial = huaweiAd;
                                                                            setAdsShown(AdManager.this, true);
                                                                        }

                                                                        @Override
                                                                        public void onAdFailed(int i) {
                                                                            // do nothing
                                                                        }

                                                                        @Override
                                                                        public void onAdImpression() {
                                                                            //Called when an impression occurs for the ad.
                                                                        }

                                                                        @Override
                                                                        public void onAdOpened() {
                                                                            //Called when an ad opens an overlay that covers the screen.
                                                                        }

                                                                        @Override
                                                                        public void onAdClicked() {
                                                                            //Called when a user taps an ad.
                                                                        }

                                                                        @Override
                                                                        public void onAdLeave() {
                                                                            //Called when a user has left the app.
                                                                        }

                                                                        @Override
                                                                        public void onAdClosed() {
                                                                            //Called when an ad is closed.
                                                                            if (callback != null) {
                                                                                callback.onDismiss2();
                                                                                callback = null;
                                                                            }
                                                                        }
                                                                    });
                                                                }

                                                                @Override
                                                                public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitial) {
                                                                    wortiseInterstitial = interstitial;
                                                                    setAdsEnabled(AdManager.this, true);
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onAdLoaded(Ad ad) {
                                                            facebookInterstitial = (InterstitialAd) ad;
                                                            facebookInterstitialReady = true;
                                                        }

                                                        @Override
                                                        public void onAdClicked(Ad ad) {
                                                            // Ad clicked callback
                                                        }

                                                        @Override
                                                        public void onLoggingImpression(Ad ad) {
                                                            // Ad impression logged callback
                                                        }
                                                    };

                                                    // Load a new interstitial ad
                                                    facebookInterstitial.loadAd(
                                                            facebookInterstitial.buildLoadAdConfig()
                                                                    .withAdListener(interstitialAdListener)
                                                                    .build());
                                                }

                                                @Override
                                                public void onAdLoaded(AdMobRewardedInterstitial rewardedInterstitialAd) {
                                                    super.onAdLoaded(rewardedInterstitialAd);
                                                    admobRewarded = rewardedInterstitialAd;
                                                    admobRewardedLoaded = true;
                                                    admobRewarded.setFullScreenContentCallback(new AdPlacementConfig() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            if (callback != null) {
                                                                callback.onDismiss2();
                                                                callback = null;
                                                            }
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {
                                                        }
                                                    });
                                                }
                                            });
                                }
                            });

                }

                @Override
                public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {

                }
            });
            maxInterAd.loadAd();
        }
    }

    /**
     * showFallbackAd is reached only when adConfigs holds at least one entry. With a null or empty
     * adConfigs the listener is neither stored nor called, so a caller waiting on onDismiss2 gets
     * no callback.
     */
    public void showAdChain(AdCloseListener listener) {
        if (adConfigs != null && adConfigs.size() > 0) {

            showFallbackAd(listener);
        }
    }

    /**
     * Called once the flow for a showAd request ends. That happens after a shown ad closes, or at
     * once when the interval is not reached.
     */
    public interface AdCloseListener {
        void onDismiss2();
    }
}
