package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.wortise.ads.appopen.AppOpenAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdCounter;
import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.AdLoadRunner;
import unnamed.AdLoaderBuilder;
import unnamed.AdManagerRequest;
import unnamed.AdMobInterstitial;
import unnamed.AdMobRewardedInterstitial;
import unnamed.AdPlacementConfig;
import unnamed.AdRequest;
import unnamed.AdShowError;
import unnamed.NativeAdContent;

/**
 * Loads native ads through a chain of networks and shows full-screen ads. Loaded ads and their
 * ready flags are kept in static fields, so every caller sees the same state.
 */
public class AdManager {

    public static boolean adManagerLoaded;
    public static InterstitialAd facebookInterstitial;
    public static boolean adManagerBannerLoaded;
    public static com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static com.huawei.hms.ads.InterstitialAd huaweiInterstitial;
    public static boolean admobInterstitialLoaded;
    public static AdManagerAdView adManagerBanner;
    public static boolean adManagerInterstitialLoaded;
    public static boolean appOpenLoaded;
    public static AppOpenAd wortiseAppOpen;
    /**
     * Set once the AdMob step of loadGoogleNativeAds has loaded; it stops that step and the later
     * steps from running again.
     */
    public static boolean interstitialFlagK;
    /**
     * The small-native counterpart of interstitialFlagK, set by the AdMob step of
     * loadGoogleSmallNativeAds.
     */
    public static boolean interstitialFlagL;
    public static NativeAdContent interstitialAdPrimary;
    public static NativeAdContent smallNativeAd;
    public static boolean mainFallbackLoaded;
    public static boolean mainFallbackLoaded2;
    public static NativeAdContent mainFallbackAd;
    public static NativeAdContent nativeSlotE;
    public static NativeAdContent googleFallbackAd;
    public static boolean bannerFbLoaded;
    public static boolean facebookNativeLoaded;
    public static NativeBannerAd facebookBannerAd;
    public static NativeAd facebookNative;
    public static boolean googleBannerLoaded;
    public static boolean googleSmallNativeLoaded;
    public static boolean appOpenBackgroundLoaded;
    public static GoogleNativeAd googleBannerAd;
    public static GoogleNativeAd googleSmallNativeAd;
    public static NativeAdContent googleBannerAdConfig;
    public static NativeAdContent googleSmallNativeAdConfig;
    /**
     * Show paths cast this to Activity, so it must be an Activity context whenever an ad is shown,
     * or the cast throws ClassCastException. The loaders also use it to inflate layouts.
     */
    public static Context appContext;
    public static boolean appLovinSmallBannerLoaded;
    /**
     * This is static, so one pending listener is shared by every instance, and a newer show call
     * replaces an earlier listener that has not fired yet. Every path that calls it sets it back
     * to null, so it fires at most once.
     */
    public static AdCloseListener callback;
    public static boolean appLovinSmallNativeLoaded;
    public static MaxNativeAdView appLovinSmallBannerView;
    public static boolean admobBannerLoaded;
    public static MaxNativeAdView appLovinSmallNativeView;
    public static boolean huaweiBannerLoaded;
    public static boolean huaweiSmallNativeLoaded;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiBannerAd;
    public static AdManagerAdView adManagerAdView;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd;
    public static boolean adsLoading;
    public static boolean adsDisabled;
    public static MaxAdView appLovinAdView;
    public static boolean facebookInterstitialLoaded;
    public static boolean appLovinBannerReady;
    public static AdMobInterstitial admobInterstitial;
    public static boolean bannerFluidLoaded;
    public static AdMobRewardedInterstitial admobRewarded;
    /**
     * Only the element at index 0 is ever read. The load methods, showAdByConfig and
     * showAdByProvider do nothing when the list is null or empty. showInterstitialAdmobFirst reads
     * index 0 without that check, so it needs a non-empty list.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    /**
     * Unlike the static fields above, these belong to a single AdManager instance, so a flag set
     * on one instance is not seen by another.
     */
    public boolean adDisplayed;
    public boolean applovinInterstitialLoaded;
    public boolean huaweiInterstitialLoaded;
    /**
     * Holds the count read from AdCounter during a show call.
     */
    public int adIndex;
    /**
     * This must be non-null whenever admobInterstitialLoaded is true, and it is cleared after its
     * ad is dismissed.
     */
    public AdLoadRunner adLoader = null;
    /**
     * This must be non-null whenever adManagerInterstitialLoaded is true, and it is cleared after
     * its ad is dismissed.
     */
    public AdLoadRunner adxAppOpen = null;

    /**
     * Called when the full-screen flow ends, whether an ad was shown or skipped, so the caller can
     * continue.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    // Tries Wortise, then AdMob, Ad Manager, Facebook, Huawei and AppLovin in turn.
    public void loadGoogleNativeAds() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Repeat calls do nothing while googleBannerLoaded is true.
            if (googleBannerLoaded) {
                return;
            }
            // Each network is tried only from the failure callback of the one before it, so
            // requests run one after another rather than in parallel. A success at any step fills
            // that step's own static fields and ends the chain there.
            googleBannerAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAdContent nativeAdContent) {
                    googleBannerAd = googleNativeAd;
                    googleBannerAdConfig = nativeAdContent;
                    googleBannerLoaded = true;
                }

                @Override
                public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
                    // If interstitialFlagK is already set, an AdMob native has loaded for this
                    // chain, and the AdMob step and every step after it are skipped.
                    if (interstitialFlagK) {
                        return;
                    }
                    AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent kr) {
                            interstitialAdPrimary = kr;
                            interstitialFlagK = true;
                        }
                    });

                    builder.withAdListener(new AdLoadListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(AdLoadError mw) {
                            super.onAdFailedToLoad(mw);
                            // This keeps an Ad Manager native that has already loaded from being
                            // replaced by a new request.
                            if(mainFallbackLoaded) {
                                return;
                            }
                            // The Adx id is loaded with an AdManagerRequest, not with the plain
                            // AdRequest used for the AdMob id.
                            AdLoaderBuilder.Builder builderEmpty = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                            builderEmpty.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent ee) {
                                    mainFallbackAd = ee;
                                    mainFallbackLoaded = true;
                                }
                            });

                            builderEmpty.withAdListener(new AdLoadListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(AdLoadError us) {
                                    super.onAdFailedToLoad(us);
                                    // bannerFbLoaded is shared with loadGoogleSmallNativeAds. A
                                    // Facebook native banner loaded by either chain stops both
                                    // chains from asking Facebook again.
                                    if(bannerFbLoaded) {
                                        return;
                                    }
                                    // The field is assigned before loading, and on success the
                                    // listener stores the loaded ad back into it.
                                    facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());

                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // Ad error callback

                                            new StringBuilder().append("FB Small Native Banner ad failed ")
                                                    .append(adError.getErrorMessage());
                                            if(huaweiBannerLoaded) {
                                                return;
                                            }
                                            // loadAds is called with a count of 5 and default
                                            // parameters. Each ad delivered overwrites
                                            // huaweiBannerAd, so the field holds the last one to
                                            // arrive.
                                            NativeAdLoader.Builder builder2 = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                            AdParam adParam = new AdParam.Builder().build();
                                            builder2.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                @Override
                                                public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                    huaweiBannerAd = nativeAd;
                                                    huaweiBannerLoaded = true;
                                                }
                                            }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int i) {
                                                    if(appLovinSmallBannerLoaded) {
                                                        return;
                                                    }
                                                    // The layout is inflated with no parent. The binder
                                                    // ids below must exist in it, and the small native
                                                    // layout uses ad_app_icon for the icon instead.
                                                    View view2 = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_banner_ad, null);
                                                    MaxNativeAdViewBinder applovinBuilder = new MaxNativeAdViewBinder.Builder(view2)
                                                            .setTitleTextViewId(R.id.title_text_view)
                                                            .setBodyTextViewId(R.id.body_text_view)
                                                            .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                            .setIconImageViewId(R.id.icon_image_view)
                                                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                            .setCallToActionButtonId(R.id.ad_call_to_action)
                                                            .build();

                                                    // Create the MaxNativeAdView and load the ad
                                                    MaxNativeAdView nativeAdView = new MaxNativeAdView(applovinBuilder, appContext);
                                                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                    nativeAdLoader.loadAd(nativeAdView);
                                                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                                                        // currentAd is kept per listener, and each AppLovin
                                                        // step creates a new loader and listener, so only
                                                        // ads from this loader are destroyed here.
                                                        MaxAd currentAd;
                                                        @Override
                                                        public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                            super.onNativeAdLoadFailed(s, maxError);

                                                            new StringBuilder().append("Applovin Small Native Banner Ad Failed ")
                                                                    .append(maxError);
                                                        }

                                                        @Override
                                                        public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                                                            super.onNativeAdLoaded(maxNativeAdView, maxAd);

                                                            // The previous ad from this loader is destroyed
                                                            // before the new one is kept, so at most one
                                                            // AppLovin ad per loader stays alive.
                                                            if ( currentAd != null ) {
                                                                nativeAdLoader.destroy( currentAd );
                                                            }

                                                            // Save ad for cleanup.
                                                            currentAd = maxAd;

                                                            // Only the view is published here; the MaxAd itself
                                                            // stays in currentAd.
                                                            appLovinSmallBannerView = maxNativeAdView;
                                                            appLovinSmallBannerLoaded = true;

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                }
                                            }).build().loadAds(adParam, 5);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            // Ad loaded callback
                                            facebookBannerAd = (NativeBannerAd) ad;
                                                bannerFbLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                            // Ad clicked callback
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                            // Ad impression logged callback
                                        }

                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                            // Native ad finished downloading all assets
                                        }
                                    };

                                    // The listener reaches Facebook only through this load config.
                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = facebookBannerAd
                                            .buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build();

                                    facebookBannerAd.loadAd(loadAdConfig);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            });

                            AdLoaderBuilder adLoader = builderEmpty.build();
                            AdManagerRequest adManagerRequest = new AdManagerRequest.Builder().build();
                            adLoader.loadAdManagerAd(adManagerRequest);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });

                    AdLoaderBuilder adLoader = builder.build();
                    // This is a plain AdRequest for the AdMob id, unlike the AdManagerRequest used
                    // for the Adx id in the next step.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd googleNativeAd) {
                }

                @Override
                public void onNativeClicked(GoogleNativeAd googleNativeAd) {
                }
            });
            // Loading is asynchronous. Callers read the static ads and flags later, once a
            // callback has set them.
            googleBannerAd.load();
        }
    }

    // Same fallback chain as loadGoogleNativeAds, using the small native layout.
    public void loadGoogleSmallNativeAds() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Repeat calls do nothing while googleSmallNativeLoaded is true.
            if (googleSmallNativeLoaded) {
                return;
            }
            googleSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAdContent nativeAdContent) {
                    googleSmallNativeAd = googleNativeAd;
                    googleSmallNativeAdConfig = nativeAdContent;
                    googleSmallNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
                    if(interstitialFlagL) {
                        return;
                    }
                    AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent rz) {
                            smallNativeAd = rz;
                            interstitialFlagL = true;
                        }
                    });

                    builder.withAdListener(new AdLoadListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(AdLoadError mw) {
                            super.onAdFailedToLoad(mw);

                            // mainFallbackLoaded2 and nativeSlotE hold this chain's own Adx
                            // result, kept apart from mainFallbackLoaded and mainFallbackAd.
                            if(mainFallbackLoaded2) {
                                return;
                            }
                            AdLoaderBuilder.Builder builderEmpty = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                            builderEmpty.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent ct) {
                                    nativeSlotE = ct;
                                    mainFallbackLoaded2 = true;
                                }
                            });

                            builderEmpty.withAdListener(new AdLoadListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(AdLoadError us) {
                                    super.onAdFailedToLoad(us);
                                    if(bannerFbLoaded) {
                                        return;
                                    }
                                    // This shares facebookBannerAd and bannerFbLoaded with the
                                    // banner chain, so whichever chain loads first supplies the ad
                                    // for both.
                                    facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());

                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // Ad error callback

                                            new StringBuilder().append("FB Small Native ad failed to load: ")
                                                    .append(adError.getErrorMessage());
                                            // The Huawei and AppLovin results of this chain go to
                                            // the small-native fields, apart from the banner
                                            // chain's.
                                            if(huaweiSmallNativeLoaded) {
                                                return;
                                            }
                                            NativeAdLoader.Builder builder2 = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                            AdParam adParam = new AdParam.Builder().build();
                                            builder2.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                @Override
                                                public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                    huaweiSmallNativeAd = nativeAd;
                                                    huaweiSmallNativeLoaded = true;
                                                }
                                            }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int i) {
                                                    if(appLovinSmallNativeLoaded) {
                                                        return;
                                                    }
                                                    // This layout binds its icon to ad_app_icon, where
                                                    // the banner layout uses icon_image_view.
                                                    View view2 = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_ad, null);
                                                    MaxNativeAdViewBinder applovinBuilder = new MaxNativeAdViewBinder.Builder(view2)
                                                            .setTitleTextViewId(R.id.title_text_view)
                                                            .setBodyTextViewId(R.id.body_text_view)
                                                            .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                            .setIconImageViewId(R.id.ad_app_icon)
                                                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                            .setCallToActionButtonId(R.id.ad_call_to_action)
                                                            .build();

                                                    // Create the MaxNativeAdView and load the ad
                                                    MaxNativeAdView nativeAdView = new MaxNativeAdView(applovinBuilder, appContext);
                                                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                    nativeAdLoader.loadAd(nativeAdView);
                                                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                                                        MaxAd currentAd;

                                                        @Override
                                                        public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                            super.onNativeAdLoadFailed(s, maxError);

                                                            new StringBuilder().append("Applovin Small Native Ad Failed ")
                                                                    .append(maxError);
                                                        }

                                                        @Override
                                                        public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                                                            super.onNativeAdLoaded(maxNativeAdView, maxAd);

                                                            if (currentAd != null) {
                                                                nativeAdLoader.destroy(currentAd);
                                                            }

                                                            // Save ad for cleanup.
                                                            currentAd = maxAd;

                                                            appLovinSmallNativeView = maxNativeAdView;
                                                            appLovinSmallNativeLoaded = true;

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                }
                                            }).build().loadAds(adParam, 5);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            // Ad loaded callback
                                            facebookBannerAd = (NativeBannerAd) ad;
                                            bannerFbLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {
                                            // Ad clicked callback
                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                            // Ad impression logged callback
                                        }

                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                            // Native ad finished downloading all assets
                                        }
                                    };

                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = facebookBannerAd
                                            .buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build();

                                    facebookBannerAd.loadAd(loadAdConfig);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            });

                            AdLoaderBuilder adLoader = builderEmpty.build();
                            AdManagerRequest adManagerRequest = new AdManagerRequest.Builder().build();
                            adLoader.loadAdManagerAd(adManagerRequest);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });

                    AdLoaderBuilder adLoader = builder.build();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd googleNativeAd) {
                }

                @Override
                public void onNativeClicked(GoogleNativeAd googleNativeAd) {
                }
            });
            googleSmallNativeAd.load();
        }
    }

    /**
     * The value of getAppOpenAd(), compared ignoring case, picks the order. "admob" tries the
     * AdMob runner, then the Ad Manager runner, then the Wortise app-open ad. "wortise" tries
     * Wortise first. "local" shows the native dialog and "off" just closes.
     */
    public void showAdByConfig(AdCloseListener adCloseListener) {
        callback = adCloseListener;
        if (adConfigs != null && adConfigs.size() > 0) {
            AdPlacementConfig fullScreenContentCallback = new AdPlacementConfig() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Both runners are dropped after dismissal so an ad that was already shown
                    // cannot be shown again. A new load is then started for the same config value.
                    adLoader = null;
                    adxAppOpen = null;
                    if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                        loadAppOpenFallback();
                    } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                        loadWortiseAppOpenChain();
                    }

                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdShowError ep) {
                    // After a failed show, the provider for the same config value is reloaded so
                    // that a later call has an ad.
                    if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                        loadAppOpenFallback();
                    } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                        loadWortiseAppOpenChain();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            };

            if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                if (admobInterstitialLoaded) {
                    // When admobInterstitialLoaded is true, adLoader must be set. The flag is
                    // cleared right after show so the same runner is not shown twice.
                    adLoader.setFullScreenContentCallback(fullScreenContentCallback);
                    adLoader.show((Activity) appContext);
                    admobInterstitialLoaded = false;
                } else if (adManagerInterstitialLoaded) {
                    // When adManagerInterstitialLoaded is true, adxAppOpen must be set; this
                    // follows the same rule as the AdMob runner.
                    adxAppOpen.setFullScreenContentCallback(fullScreenContentCallback);
                    adxAppOpen.show((Activity) appContext);
                    adManagerInterstitialLoaded = false;
                } else  if(appOpenLoaded) {
                    // The Wortise ad is shown only if isAvailable() is true. Otherwise
                    // appOpenLoaded stays true and a later call tries again.
                    if(wortiseAppOpen.isAvailable()) {
                        wortiseAppOpen.showAd((Activity) appContext);
                        appOpenLoaded = false;
                    }
                }
            } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                // "wortise" reverses the order: the Wortise app-open ad first, then the AdMob
                // runner, then the Ad Manager runner.
                if (appOpenLoaded) {
                        if(wortiseAppOpen.isAvailable()) {
                            wortiseAppOpen.showAd((Activity) appContext);
                            appOpenLoaded = false;
                    }
                } else if (admobInterstitialLoaded) {
                    adLoader.setFullScreenContentCallback(fullScreenContentCallback);
                    adLoader.show((Activity) appContext);
                    admobInterstitialLoaded = false;
                } else if (adManagerInterstitialLoaded) {
                    adxAppOpen.setFullScreenContentCallback(fullScreenContentCallback);
                    adxAppOpen.show((Activity) appContext);
                    adManagerInterstitialLoaded = false;
                }
            } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("local")) {
                showLocalAd(adCloseListener);
            } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("off")) {
                // With ads off, the listener is called at once so the caller's flow goes on
                // without an ad.
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }
    }

    /**
     * adType must not be null, because equalsIgnoreCase is called on it. Any letter case matches,
     * and "applovin" goes to showInterstitialAd.
     */
    public void showAdByProvider(String adType, AdCloseListener adCloseListener) {

        callback = adCloseListener;
        if (adConfigs != null && adConfigs.size() > 0) {
            if (adType.equalsIgnoreCase("admob")) {
                showInterstitialAdmobFirst(adCloseListener);
            } else if (adType.equalsIgnoreCase("fb")) {
                showInterstitialFacebookFirst(adCloseListener);
            } else if (adType.equalsIgnoreCase("wortise")) {
                showInterstitialWortiseFirst(adCloseListener);
            } else if (adType.equalsIgnoreCase("applovin")) {
                showInterstitialAd(adCloseListener);
            } else if(adType.equalsIgnoreCase("huawei")) {
                showInterstitialHuaweiFirst(adCloseListener);
            }  else if (adType.equalsIgnoreCase("local")) {
                // Only every n-th request shows an ad; the others just advance the counter.
                adIndex = AdCounter.getInstance(appContext).getCount();
                if (adIndex == adConfigs.get(0).getInterCount()) {
                    // The count resets to 1, not 0, so the next ad comes after another
                    // getInterCount() - 1 skipped calls, which is 2 skipped calls when the setting
                    // is 3.
                    AdCounter.getInstance(appContext).setCount(1);
                    showNativeAdDialog(adCloseListener);

                } else {
                    // adIndex is only a working copy; the count stored in AdCounter is what
                    // carries over between calls.
                    adIndex++;
                    AdCounter.getInstance(appContext).setCount(adIndex);
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }

            } else if (adType.equalsIgnoreCase("off")) {
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        }
    }


    public void showInterstitialAdmobFirst(AdCloseListener adCloseListener) {
        callback = adCloseListener;

        // Providers are checked in a fixed order. The branch guarded by adsLoading shows
        // admobInterstitial, then adsDisabled shows admobRewarded, then come Facebook, adDisplayed
        // with wortiseInterstitial, Huawei and AppLovin, and last the local native dialog. Only
        // the first branch whose flag is set runs, so each call advances the shared count exactly
        // once whichever provider is ready.
        if (adsLoading) {
                adIndex = AdCounter.getInstance(appContext).getCount();
                // A matching count and a non-null ad object are both required before anything is
                // shown.
                if (adIndex == adConfigs.get(0).getInterCount() && admobInterstitial != null) {
                    AdCounter.getInstance((Activity) appContext).setCount(1);
                    admobInterstitial.show((Activity) appContext);
                    // The ready flag is cleared right after show so the same ad is not offered on
                    // the next call, and this happens before reloadInterstitial is called.
                    adsLoading = false;
                    // The stored callback is not called on this path; it stays in callback while
                    // the ad is on screen.
                    reloadInterstitial();

                } else {
                    adIndex++;
                    AdCounter.getInstance(appContext).setCount(adIndex);
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }
        } else if(adsDisabled) {
            adIndex = AdCounter.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobRewarded != null) {
                AdCounter.getInstance((Activity) appContext).setCount(1);
                admobRewarded.show((Activity) appContext);
                adsDisabled = false;
                reloadInterstitial();
            } else {
                adIndex++;
                AdCounter.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (facebookInterstitialLoaded) {
            adIndex = AdCounter.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && facebookInterstitial != null) {
                AdCounter.getInstance(appContext).setCount(1);
                // Facebook's show takes no Activity, so this branch does not cast appContext.
                facebookInterstitial.show();
                facebookInterstitialLoaded = false;
                reloadInterstitial();
            } else {
                adIndex++;
                AdCounter.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (adDisplayed) {
            adIndex = AdCounter.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounter.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                adDisplayed = false;
                reloadInterstitial();
            } else {
                adIndex++;
                AdCounter.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if(huaweiInterstitialLoaded) {
            adIndex = AdCounter.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {
                AdCounter.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                huaweiInterstitialLoaded = false;
                reloadInterstitial();
            } else {
                adIndex++;
                AdCounter.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (applovinInterstitialLoaded) {
            adIndex = AdCounter.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                AdCounter.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                applovinInterstitialLoaded = false;
                reloadInterstitial();
            } else {
                adIndex++;
                AdCounter.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

    } else  {
            // No provider is ready, so on the n-th call this falls back to the native dialog, and
            // reloadInterstitial is still called.
            adIndex = AdCounter.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount()) {
                AdCounter.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                reloadInterstitial();
            } else {
                adIndex++;
                AdCounter.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }

    }



}
