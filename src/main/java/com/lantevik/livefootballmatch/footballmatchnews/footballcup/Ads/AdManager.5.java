package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdLoadRunner;
import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.AdLoaderBuilder;
import unnamed.AdManagerRequest;
import unnamed.NativeAdContent;
import unnamed.AdRequest2;

/**
 * Keeps every loaded ad in static fields, so all AdManager instances share one set of slots. Each
 * load method walks a chain of ad networks. It moves to the next network only from a failure
 * callback, and a success callback only stores the ad and sets that slot's flag. This class only
 * ever sets those flags to true, so once a slot is filled, later calls skip that step.
 */
public class AdManager {

    /**
     * Must be set before any load method is called. Every loader, ad object and LayoutInflater in
     * the chains reads it, including inside callbacks that run later.
     */
    public static Context appContext;
    public boolean adsDisabled;
    public boolean adsLoading;
    public boolean adDisplayed;
    public AdLoadRunner adLoadRunner = null;
    /**
     * Only index 0 is read by the load methods. Entries after the first have no effect here.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public static NativeAdContent mainNativeFallbackAd;
    public static NativeAdContent googleFallbackAd;
    public static NativeAdContent mainFallbackAd;
    /**
     * True once mainFallbackAd holds the banner chain's AdX ad.
     */
    public static boolean mainFallbackLoaded;
    /**
     * True once googleFallbackAd holds the full native chain's AdX ad.
     */
    public static boolean googleFallbackLoaded;
    public static boolean adManagerLoaded;
    public static boolean facebookNativeLoaded;
    public static boolean appLovinNativeLoaded;
    public static boolean huaweiNativeLoaded;
    /**
     * True once mainNativeFallbackAd holds the full native chain's AdMob ad.
     */
    public static boolean interstitialFlagM;
    public static boolean appLovinSmallNativeLoaded;
    public static boolean huaweiSmallNativeLoaded;
    /**
     * True once smallNativeAd holds the small native chain's AdMob ad.
     */
    public static boolean interstitialFlagL;
    public static boolean googleSmallNativeLoaded;
    public static boolean appLovinSmallBannerLoaded;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd;
    public static NativeAd facebookNative;
    public static MaxNativeAdView appLovinSmallNativeView;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd;
    public static GoogleNativeAd googleNativeAd;
    public static MaxNativeAdView appLovinNativeView;
    public static NativeAdContent smallNativeAd;
    public static GoogleNativeAd googleSmallNativeAd;
    public static NativeAdContent googleSmallNativeAdConfig;
    public static MaxNativeAdView appLovinSmallBannerView;
    public static boolean appLovinBannerReady;
    /**
     * True once interstitialAdPrimary holds the banner chain's AdMob ad.
     */
    public static boolean interstitialFlagK;
    public static AdManagerAdView adManagerBanner;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiBannerAd;
    /**
     * True once huaweiBannerAd holds the banner chain's Huawei ad.
     */
    public static boolean applovinNativeOneLoaded;
    public static NativeBannerAd facebookBannerAd;
    public static GoogleNativeAd googleBannerAd;
    public static NativeAdContent interstitialAdPrimary;
    /**
     * Read and set by both the banner chain and the small native chain, which share
     * facebookBannerAd.
     */
    public static boolean bannerFbLoaded;
    public static MaxAdView appLovinAdView_new;
    public static boolean adManagerReady;
    public static AdManagerAdView adManagerBanner2;
    /**
     * True once googleBannerAd and googleBannerAdConfig hold the banner chain's Wortise ad.
     */
    public static boolean bannerVisible;
    public static NativeAdContent googleFbNativeAdConfig;
    public static NativeAdContent googleBannerAdConfig;
    /**
     * True once googleNativeAd and googleFbNativeAdConfig hold the full native chain's Wortise ad.
     */
    public static boolean googleFbNativeLoaded;
    public static NativeAdContent nativeSlotE;
    /**
     * True once nativeSlotE holds the small native chain's AdX ad.
     */
    public static boolean nativeSlotFallbackLoaded;


    // Native banner chain: Huawei, then AdMob, then AdX, then Facebook, then Wortise, then AppLovin.
    public void loadHuaweiBannerChain() {

        // With a null or empty adConfigs the method returns without any request, and every flag
        // stays as it was. Only element 0 of the list is read for network IDs.
        if (adConfigs != null) {
            if (adConfigs.size() > 0) {
                // Only the Huawei step's flag is checked before starting. Say Huawei failed on an
                // earlier call and AdMob filled its slot. A second call asks Huawei again, and if
                // Huawei fails again the chain stops at the AdMob step because interstitialFlagK
                // is already true.
                if (applovinNativeOneLoaded)
                    return;
                NativeAdLoader huaweiNativeLoader = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId())
                        .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd ad) {
                                huaweiBannerAd = ad;
                                applovinNativeOneLoaded = true;
                            }
                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                            @Override
                            public void onAdFailed(int errorCode) {
                                if (interstitialFlagK)
                                    return;
                                // AdMob step of the banner chain. Success fills
                                // interstitialAdPrimary and sets interstitialFlagK, which later
                                // calls check at the top of onAdFailed.
                                AdLoaderBuilder.Builder adLoader = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                                adLoader.forNativeAd(new NativeAdContent.Listener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAdContent ad) {
                                        interstitialAdPrimary = ad;
                                        interstitialFlagK = true;
                                    }
                                });
                                adLoader.withAdListener(new AdLoadListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onAdFailedToLoad(AdLoadError adLoadError) {
                                        super.onAdFailedToLoad(adLoadError);
                                        if (mainFallbackLoaded)
                                            return;
                                        // AdX is requested through loadAdManagerAd with an
                                        // AdManagerRequest. The success callback fills
                                        // mainFallbackAd.
                                        AdLoaderBuilder.Builder adLoader2 = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                                        adLoader2.forNativeAd(new NativeAdContent.Listener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAdContent ad) {
                                                mainFallbackAd = ad;
                                                mainFallbackLoaded = true;
                                            }
                                        });
                                        adLoader2.withAdListener(new AdLoadListener() {
                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(AdLoadError adLoadErrorAdx) {
                                                super.onAdFailedToLoad(adLoadErrorAdx);
                                                // bannerFbLoaded and facebookBannerAd are shared
                                                // with loadHuaweiSmallNativeChain. Once either
                                                // chain's Facebook step has loaded, the other chain
                                                // returns at its own Facebook step, so that chain's
                                                // Wortise and AppLovin steps never run.
                                                if (bannerFbLoaded)
                                                    return;
                                                facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                                NativeAdListener facebookBannerAdListener = new NativeAdListener() {
                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        // The cast holds because this listener is attached
                                                        // only to the NativeBannerAd loaded below.
                                                        facebookBannerAd = (NativeBannerAd) ad;
                                                        bannerFbLoaded = true;
                                                    }

                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        new StringBuilder().append("FB Native Banner ad failed to load: ").append(adError.getErrorMessage());
                                                        if (bannerVisible)
                                                            return;
                                                        // The field is set before loading because the load
                                                        // call below goes through googleBannerAd.
                                                        // onNativeLoaded then stores the instance it is
                                                        // given.
                                                        googleBannerAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                            @Override
                                                            public void onNativeLoaded(GoogleNativeAd ad, NativeAdContent adContent) {
                                                                googleBannerAd = ad;
                                                                googleBannerAdConfig = adContent;
                                                                bannerVisible = true;
                                                            }

                                                            @Override
                                                            public void onNativeFailed(GoogleNativeAd ad, com.wortise.ads.AdError adError) {
                                                                new StringBuilder().append("Wortise Small Native Banner Ad Failed ").append(adError);
                                                                if (appLovinSmallBannerLoaded)
                                                                    return;
                                                                // Inflated with no parent, so the root's layout_*
                                                                // attributes are not applied. The view only serves
                                                                // as the binder's template.
                                                                View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_banner_ad, null);
                                                                // Every ID bound here must exist in
                                                                // applovin_small_native_banner_ad. This layout binds
                                                                // its icon as icon_image_view, while the other two
                                                                // AppLovin layouts use ad_app_icon.
                                                                MaxNativeAdViewBinder simpleBinder2 = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
                                                                        .setTitleTextViewId(R.id.title_text_view)
                                                                        .setBodyTextViewId(R.id.body_text_view)
                                                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                        .setIconImageViewId(R.id.icon_image_view)
                                                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                                        .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                        .build();
                                                                MaxNativeAdView maxNativeAdView2 = new MaxNativeAdView(simpleBinder2, appContext);
                                                                MaxNativeAdLoader nativeAdLoaderNative = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                nativeAdLoaderNative.loadAd(maxNativeAdView2);
                                                                nativeAdLoaderNative.setNativeAdListener(new MaxNativeAdListener() {
                                                                    // Belongs to this listener instance. Every pass
                                                                    // through this step builds a new loader and a new
                                                                    // listener, so this starts out null each time.
                                                                    public MaxAd loadedAd;

                                                                    @Override
                                                                    public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                                        super.onNativeAdLoadFailed(s, maxError);
                                                                        new StringBuilder().append("Applovin Small Native Banner Ad Failed ").append(maxError);
                                                                    }

                                                                    @Override
                                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                                                                        super.onNativeAdLoaded(nativeAdView, ad);
                                                                        // Release the previously loaded ad before keeping the new one
                                                                        if (loadedAd != null) {
                                                                            nativeAdLoaderNative.destroy(loadedAd);
                                                                        }
                                                                        loadedAd = ad;
                                                                        appLovinSmallBannerView = nativeAdView;
                                                                        appLovinSmallBannerLoaded = true;
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onNativeClicked(GoogleNativeAd ad) {

                                                            }

                                                            @Override
                                                            public void onNativeImpression(GoogleNativeAd ad) {

                                                            }
                                                        });

                                                        // Loads through the field assigned just above.
                                                        googleBannerAd.load();

                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {

                                                    }
                                                };
                                                facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(facebookBannerAdListener).build());
                                            }

                                            // Stores nothing. A successful AdX load is recorded
                                            // only by the forNativeAd listener above, which sets
                                            // mainFallbackLoaded.
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAdManagerAd(new AdManagerRequest.Builder().build());
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                    }
                                }).build().loadAd(new AdRequest2.Builder().build());
                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        }).build();

                // The second argument asks Huawei for up to 5 ads in one request. Each ad
                // delivered goes through onNativeAdLoaded, so huaweiBannerAd keeps the last one.
                huaweiNativeLoader.loadAds(new AdParam.Builder().build(), 5);
            }
        }
    }

    // Small native chain: Huawei, then AdMob, then AdX, then Facebook, then Wortise, then AppLovin.
    public void loadHuaweiSmallNativeChain() {

        if (adConfigs != null) {
            if (adConfigs.size() > 0) {
                // Only the Huawei step's flag is checked before starting. Later steps each check
                // their own flag when their turn comes, so a repeat call stops at the first slot
                // that is already filled.
                if (huaweiSmallNativeLoaded)
                    return;
                NativeAdLoader huaweiNativeLoader = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId())
                        .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd ad) {
                                huaweiSmallNativeAd = ad;
                                huaweiSmallNativeLoaded = true;
                            }
                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onAdFailed(int errorCode) {
                                if (interstitialFlagL)
                                    return;
                                // AdMob step of the small native chain. Success fills
                                // smallNativeAd and sets interstitialFlagL.
                                AdLoaderBuilder.Builder adLoader = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                                adLoader.forNativeAd(new NativeAdContent.Listener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAdContent ad) {
                                        smallNativeAd = ad;
                                        interstitialFlagL = true;
                                    }
                                });
                                adLoader.withAdListener(new AdLoadListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onAdFailedToLoad(AdLoadError adLoadError) {
                                        super.onAdFailedToLoad(adLoadError);
                                        if (nativeSlotFallbackLoaded)
                                            return;
                                        AdLoaderBuilder.Builder adLoader2 = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                                        adLoader2.forNativeAd(new NativeAdContent.Listener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAdContent ad) {
                                                nativeSlotE = ad;
                                                nativeSlotFallbackLoaded = true;
                                            }
                                        });
                                        adLoader2.withAdListener(new AdLoadListener() {
                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(AdLoadError adLoadError) {
                                                super.onAdFailedToLoad(adLoadError);
                                                // bannerFbLoaded and facebookBannerAd are the same
                                                // fields the banner chain uses. A Facebook banner
                                                // loaded by either chain ends this chain here,
                                                // before Wortise and AppLovin are tried.
                                                if (bannerFbLoaded)
                                                    return;
                                                facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                                NativeAdListener facebookBannerAdListener = new NativeAdListener() {
                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        facebookBannerAd = (NativeBannerAd) ad;
                                                        bannerFbLoaded = true;
                                                    }

                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        new StringBuilder().append("FB Small Native ad failed ").append(adError.getErrorMessage());
                                                        if (googleSmallNativeLoaded)
                                                            return;
                                                        // Assigned first because googleSmallNativeAd.load()
                                                        // below loads through this field.
                                                        googleSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                            @Override
                                                            public void onNativeLoaded(GoogleNativeAd ad, NativeAdContent adContent) {
                                                                googleSmallNativeAd = ad;
                                                                googleSmallNativeAdConfig = adContent;
                                                                googleSmallNativeLoaded = true;

                                                            }

                                                            @Override
                                                            public void onNativeFailed(GoogleNativeAd ad, com.wortise.ads.AdError adError) {
                                                                if (appLovinSmallNativeLoaded)
                                                                    return;
                                                                // The IDs bound below must exist in
                                                                // applovin_small_native_ad. Inflating with no parent
                                                                // drops the root's layout_* attributes.
                                                                View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_ad, null);
                                                                MaxNativeAdViewBinder simpleBinder2 = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
                                                                        .setTitleTextViewId(R.id.title_text_view)
                                                                        .setBodyTextViewId(R.id.body_text_view)
                                                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                        .setIconImageViewId(R.id.ad_app_icon)
                                                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                                        .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                        .build();
                                                                MaxNativeAdView maxNativeAdView2 = new MaxNativeAdView(simpleBinder2, appContext);
                                                                MaxNativeAdLoader nativeAdLoaderNative = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                nativeAdLoaderNative.loadAd(maxNativeAdView2);
                                                                nativeAdLoaderNative.setNativeAdListener(new MaxNativeAdListener() {
                                                                    // Belongs to this listener instance and starts out
                                                                    // null on every pass through this step.
                                                                    public MaxAd loadedAd;

                                                                    // Last step of the small native chain. A failure
                                                                    // here ends the chain with no slot filled.
                                                                    @Override
                                                                    public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                                        super.onNativeAdLoadFailed(s, maxError);
                                                                        new StringBuilder().append("Applovin Small Native Ad Failed ").append(maxError);
                                                                    }

                                                                    @Override
                                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                                                                        super.onNativeAdLoaded(nativeAdView, ad);
                                                                        // Release the previously loaded ad before keeping the new one
                                                                        if (loadedAd != null) {
                                                                            nativeAdLoaderNative.destroy(loadedAd);
                                                                        }
                                                                        loadedAd = ad;
                                                                        appLovinSmallNativeView = nativeAdView;
                                                                        appLovinSmallNativeLoaded = true;
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onNativeClicked(GoogleNativeAd ad) {

                                                            }

                                                            @Override
                                                            public void onNativeImpression(GoogleNativeAd ad) {

                                                            }
                                                        });

                                                        googleSmallNativeAd.load();
                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {

                                                    }
                                                };
                                                facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(facebookBannerAdListener).build());
                                            }

                                            // Stores nothing. The AdX result is recorded by the
                                            // forNativeAd listener, which sets
                                            // nativeSlotFallbackLoaded.
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAdManagerAd(new AdManagerRequest.Builder().build());
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                    }
                                }).build().loadAd(new AdRequest2.Builder().build());
                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        }).build();

                // Up to 5 ads are requested. Each one delivered replaces huaweiSmallNativeAd, so
                // the field holds the last.
                huaweiNativeLoader.loadAds(new AdParam.Builder().build(), 5);
            }
        }
    }

    // Full native chain: AdMob, then AdX, then Facebook, then Wortise, then Huawei, then AppLovin.
    @SuppressLint("MissingPermission")
    public void loadFacebookNativeChain() {

        if (adConfigs != null) {
            if (adConfigs.size() > 0) {
                // Only the AdMob step's flag is checked before starting. The other steps check
                // their own flags when a failure reaches them, not at the time of this call.
                if (interstitialFlagM)
                    return;
                // First step of this chain, despite the method name. Success fills
                // mainNativeFallbackAd and sets interstitialFlagM.
                AdLoaderBuilder.Builder adLoader = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                adLoader.forNativeAd(new NativeAdContent.Listener() {
                    @Override
                    public void onNativeAdLoaded(NativeAdContent ad) {
                        mainNativeFallbackAd = ad;
                        interstitialFlagM = true;
                    }
                });
                adLoader.withAdListener(new AdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (googleFallbackLoaded)
                            return;
                        AdLoaderBuilder.Builder adLoader2 = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                        adLoader2.forNativeAd(new NativeAdContent.Listener() {
                            @Override
                            public void onNativeAdLoaded(NativeAdContent ad) {
                                googleFallbackAd = ad;
                                googleFallbackLoaded = true;
                            }
                        });
                        adLoader2.withAdListener(new AdLoadListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onAdFailedToLoad(AdLoadError adLoadError) {
                                super.onAdFailedToLoad(adLoadError);
                                // Checked when the AdX failure arrives, not when the method
                                // starts. A Facebook ad loaded by an earlier call ends this call's
                                // chain here.
                                if (facebookNativeLoaded)
                                    return;
                                facebookNative = new NativeAd(appContext, adConfigs.get(0).getFbNativeId());
                                NativeAdListener facebookNativeListener = new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        // The cast holds because this listener is attached only to
                                        // the NativeAd loaded below.
                                        facebookNative = (NativeAd) ad;
                                        facebookNativeLoaded = true;
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        new StringBuilder().append("FB Native ad Failed ").append(adError.getErrorMessage());
                                        if (googleFbNativeLoaded)
                                            return;
                                        // Assigned first because googleNativeAd.load() below loads
                                        // through this field.
                                        googleNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                            @Override
                                            public void onNativeLoaded(GoogleNativeAd ad, NativeAdContent adContent) {
                                                googleNativeAd = ad;
                                                googleFbNativeAdConfig = adContent;
                                                googleFbNativeLoaded = true;
                                            }

                                            @Override
                                            public void onNativeFailed(GoogleNativeAd ad, com.wortise.ads.AdError adError) {
                                                // Checked when the Wortise failure arrives. A Huawei
                                                // ad from an earlier call ends the chain before
                                                // AppLovin.
                                                if (huaweiNativeLoaded)
                                                    return;
                                                NativeAdLoader huaweiNativeLoader = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId())
                                                        .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                            @Override
                                                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd ad) {
                                                                huaweiNativeAd = ad;
                                                                huaweiNativeLoaded = true;
                                                            }
                                                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                            @Override
                                                            public void onAdFailed(int errorCode) {
                                                                // Checked when the Huawei failure arrives. An
                                                                // AppLovin view from an earlier call is kept and no
                                                                // new loader is built.
                                                                if (appLovinNativeLoaded)
                                                                    return;
                                                                // The IDs bound below must exist in
                                                                // applovin_native_ad. This is the only AppLovin
                                                                // layout that binds a media view, and its options
                                                                // container is ad_choices_container instead of
                                                                // ad_options_view.
                                                                View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_native_ad, null);
                                                                MaxNativeAdViewBinder simpleBinder2 = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
                                                                        .setMediaContentViewGroupId(R.id.ad_media)
                                                                        .setTitleTextViewId(R.id.title_text_view)
                                                                        .setBodyTextViewId(R.id.body_text_view)
                                                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                        .setIconImageViewId(R.id.ad_app_icon)
                                                                        .setOptionsContentViewGroupId(R.id.ad_choices_container)
                                                                        .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                        .build();
                                                                MaxNativeAdView maxNativeAdView2 = new MaxNativeAdView(simpleBinder2, appContext);
                                                                MaxNativeAdLoader nativeAdLoaderNative = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                nativeAdLoaderNative.loadAd(maxNativeAdView2);
                                                                nativeAdLoaderNative.setNativeAdListener(new MaxNativeAdListener() {
                                                                    // Belongs to this listener instance and starts out
                                                                    // null on every pass through this step.
                                                                    public MaxAd loadedAd;

                                                                    // Last step of the full native chain. A failure here
                                                                    // ends the chain with no slot filled.
                                                                    @Override
                                                                    public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                                        super.onNativeAdLoadFailed(s, maxError);
                                                                        new StringBuilder().append("Applovin Native Ad Failed ").append(maxError);
                                                                    }

                                                                    @Override
                                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                                                                        super.onNativeAdLoaded(nativeAdView, ad);
                                                                        // Release the previously loaded ad before keeping the new one
                                                                        if (loadedAd != null) {
                                                                            nativeAdLoaderNative.destroy(loadedAd);
                                                                        }
                                                                        loadedAd = ad;
                                                                        appLovinNativeView = nativeAdView;
                                                                        appLovinNativeLoaded = true;
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onAdLoaded() {

                                                            }
                                                        }).build();

                                                // Up to 5 ads are requested. Each one delivered
                                                // replaces huaweiNativeAd, so the field holds the
                                                // last.
                                                huaweiNativeLoader.loadAds(new AdParam.Builder().build(), 5);
                                            }

                                            @Override
                                            public void onNativeClicked(GoogleNativeAd ad) {

                                            }

                                            @Override
                                            public void onNativeImpression(GoogleNativeAd ad) {

                                            }
                                        });

                                        googleNativeAd.load();
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                };
                                facebookNative.loadAd(facebookNative.buildLoadAdConfig().withAdListener(facebookNativeListener).build());
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        }).build().loadAd(new AdRequest2.Builder().build());
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build().loadAd(new AdRequest2.Builder().build());
            }
        }
    }

}
