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
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdLoadRunner;
import unnamed.kl0;
import unnamed.q1;
import unnamed.s1;
import unnamed.t1;
import unnamed.uw0;
import unnamed.z1;

/**
 * Holds every loaded ad and its readiness flag in static fields, so an ad fetched through one
 * AdManager instance is visible to every other instance and to any code that reads the fields
 * directly. Each load method walks a fixed chain of networks and moves to the next network only
 * from the failure callback of the one before. This class only ever sets the loaded flags to true.
 */
public class AdManager {
    public static boolean adManagerReady;
    public static boolean appLovinBannerReady;
    public static AdManagerAdView adManagerBanner;
    public static boolean interstitialFlagK;
    public static boolean interstitialFlagL;
    public static boolean adManagerLoaded;
    /**
     * firstUnifiedAd is filled only by loadSmallNativeBannerAds. secondUnifiedAd is filled only by
     * loadSmallNativeAds. interstitialAdPrimary is filled only by loadWortiseNativeAds.
     */
    public static uw0 firstUnifiedAd;
    public static uw0 secondUnifiedAd;
    public static uw0 interstitialAdPrimary;
    public static boolean mainFallbackLoaded;
    public static boolean smallFallbackLoaded;
    public static boolean googleFallbackLoaded;
    public static uw0 mainFallbackAd;
    public static uw0 nativeSlotE;
    public static uw0 googleFallbackAd;
    /**
     * bannerVisible and facebookBannerAd are written by both loadSmallNativeBannerAds and
     * loadSmallNativeAds. A Facebook native banner loaded through either chain therefore makes
     * both chains stop at their Facebook stage.
     */
    public static boolean bannerVisible;
    public static boolean interstitialFlagM;
    public static NativeBannerAd facebookBannerAd;
    public static NativeAd facebookNative;
    public static boolean googleFbNativeLoaded;
    public static boolean googleSmallNativeLoaded;
    public static boolean googleNativeLoaded;
    public static GoogleNativeAd googleBannerAd;
    public static GoogleNativeAd googleSmallNativeAd;
    public static GoogleNativeAd googleNativeAd;
    public static uw0 googleBannerAdConfig;
    public static uw0 googleSmallNativeAdConfig;
    public static uw0 googleNativeAdConfig;
    public static Context appContext;
    public static boolean appLovinSmallBannerLoaded;
    public static boolean appLovinSmallNativeLoaded;
    public static boolean appLovinNativeLoaded;
    public static MaxNativeAdView appLovinSmallBannerView;
    public static boolean applovinNativeOneLoaded;
    public static MaxNativeAdView appLovinSmallNativeView;
    public static MaxNativeAdView appLovinNativeView;
    public static boolean huaweiSmallBannerLoaded;
    public static boolean huaweiSmallNativeLoaded;
    public static boolean huaweiNativeLoaded;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiBannerAd;
    public static AdManagerAdView adManagerBanner2;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd;
    public static MaxAdView appLovinAdView;
    /**
     * The load methods read only index 0 and ignore later entries. An empty or null list makes
     * every load method return without requesting anything.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public boolean adsLoading;
    public boolean adsDisabled;
    public boolean adDisplayed;
    public AdLoadRunner adLoader = null;

    @SuppressLint("MissingPermission")
    public void loadSmallNativeBannerAds(){
        if(adConfigs != null && adConfigs.size()> 0){
            // Once the first stage has an ad, repeated calls stop here and nothing is reloaded.
            if(interstitialFlagK) return;
            s1.a builder = new s1.a(appContext, adConfigs.get(0).getAdmobNativeId());
            builder.c(new uw0.c() {
                @Override
                public void onNativeAdLoaded(uw0 nativeAd) {
                    firstUnifiedAd = nativeAd;
                    interstitialFlagK = true;
                }
            });
            builder.e(new q1() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(kl0 loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Each stage checks only its own flag, and returning here also skips every
                    // later network. Example: a first call fails at AdMob and succeeds at Adx. A
                    // second call then retries AdMob, and if that fails again the chain ends here,
                    // so mainFallbackAd remains the usable ad.
                    if(mainFallbackLoaded) return;
                    s1.a builder1 = new s1.a(appContext, adConfigs.get(0).getAdxNativeId());
                    builder1.c(new uw0.c() {
                        @Override
                        public void onNativeAdLoaded(uw0 nativeAd) {
                            mainFallbackAd = nativeAd;
                            mainFallbackLoaded = true;
                        }
                    });
                    builder1.e(new q1() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(kl0 loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            if(bannerVisible) return;
                            // The field is assigned before loading because the load call at the
                            // end of this callback goes through it. onAdLoaded replaces it with
                            // the instance the SDK delivers.
                            facebookBannerAd = new com.facebook.ads.NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                            com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    new StringBuilder().append("FB Native Banner ad failed to load: ")
                                            .append(adError.getErrorMessage());
                                    // Navigate to next network
                                    if(googleFbNativeLoaded) return;
                                    // The field is assigned here so that load() at the end of
                                    // onError can be called on it. onNativeLoaded later overwrites
                                    // it with the delivered ad and keeps the accompanying uw0 in
                                    // googleBannerAdConfig.
                                    googleBannerAd = new GoogleNativeAd(
                                            appContext,
                                            adConfigs.get(0).getWortiseNativeId(),
                                            new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd nativeAd, uw0 nativeAdConfig) {
                                                    googleBannerAd = nativeAd;
                                                    googleBannerAdConfig = nativeAdConfig;
                                                    googleFbNativeLoaded = true;
                                                }

                                                @Override
                                                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError error) {
                                                    new StringBuilder().append("Wortise Small Native Banner Ad Failed ")
                                                            .append(error);
                                                    // Navigate to next network
                                                    if(huaweiSmallBannerLoaded) return;
                                                    // The loaded listener stores the ad. The failure
                                                    // callback in setAdListener is the only path to
                                                    // AppLovin, which is why onAdLoaded is left empty.
                                                    com.huawei.hms.ads.nativead.NativeAdLoader nativeAdLoader = new com.huawei.hms.ads.nativead.NativeAdLoader.Builder(appContext,adConfigs.get(0).getHuaweiNativeId())
                                                            .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                                @Override
                                                                public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                                    huaweiBannerAd = nativeAd;
                                                                    huaweiSmallBannerLoaded = true;
                                                                }
                                                            })
                                                            .setAdListener(new com.huawei.hms.ads.AdListener() {
                                                                @Override
                                                                public void onAdLoaded() {
                                                                }
                                                                @Override
                                                                public void onAdFailed(int errorCode) {
                                                                    if(appLovinSmallBannerLoaded) return;

                                                                    // The layout is inflated without a parent. The
                                                                    // binder maps its ids so that the AppLovin SDK fills
                                                                    // title, body, advertiser, icon, options and
                                                                    // call-to-action into this layout. There is no media
                                                                    // view here, unlike the full native chain.
                                                                    View viewForAdChoices = LayoutInflater.from(appContext)
                                                                            .inflate(R.layout.applovin_small_native_banner_ad, null);
                                                                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(viewForAdChoices)
                                                                            .setTitleTextViewId(R.id.title_text_view)
                                                                            .setBodyTextViewId(R.id.body_text_view)
                                                                            .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                            .setIconImageViewId(R.id.icon_image_view)
                                                                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                                            .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                            .build();
                                                                    MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, appContext);
                                                                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                    nativeAdLoader.loadAd(nativeAdView);
                                                                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                                        // currentAd belongs to this one listener. Every pass
                                                                        // through this fallback creates a new loader and
                                                                        // listener, so only ads from this same loader are
                                                                        // destroyed below.
                                                                        public MaxAd currentAd;

                                                                        @Override
                                                                        public void onNativeAdLoaded(final MaxNativeAdView nativeAdViewNew, final MaxAd ad) {
                                                                            super.onNativeAdLoaded(nativeAdViewNew, ad);
                                                                            // if a new ad is loaded successfully, then destroy the previously loaded ad
                                                                            if (currentAd != null) {
                                                                                nativeAdLoader.destroy(currentAd);
                                                                            }
                                                                            currentAd = ad;
                                                                            appLovinSmallBannerView = nativeAdViewNew;
                                                                            appLovinSmallBannerLoaded= true;
                                                                        }

                                                                        @Override
                                                                        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                                                                            super.onNativeAdLoadFailed(adUnitId, error);
                                                                            new StringBuilder().append("Applovin Small Native Banner Ad Failed ")
                                                                                    .append(error);
                                                                        }
                                                                    });
                                                                }
                                                            }).build();
                                                    // Asks for up to 5 ads. Each delivered ad overwrites
                                                    // huaweiBannerAd, so the last one to arrive is kept.
                                                    nativeAdLoader.loadAds(new com.huawei.hms.ads.AdParam.Builder().build(), 5);
                                                }

                                                @Override
                                                public void onNativeClicked(GoogleNativeAd nativeAd) {
                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd nativeAd) {
                                                }
                                            });
                                    googleBannerAd.load();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookBannerAd = (NativeBannerAd) ad;
                                    bannerVisible = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };

                            facebookBannerAd.loadAd(
                                    facebookBannerAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).a().a(new t1.a().c());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).a().b(new z1.a().c());
        }
    }

    @SuppressLint("MissingPermission")
    public void loadSmallNativeAds(){
        if(adConfigs != null && adConfigs.size()> 0){
            // Once the AdMob stage has an ad, repeated calls stop here.
            if(interstitialFlagL) return;
            s1.a builder = new s1.a(appContext, adConfigs.get(0).getAdmobNativeId());
            builder.c(new uw0.c() {
                @Override
                public void onNativeAdLoaded(uw0 nativeAd) {
                    secondUnifiedAd = nativeAd;
                    interstitialFlagL = true;
                }
            });
            builder.e(new q1() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(kl0 loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Same rule as the banner chain: a stage that already holds an ad returns, and
                    // no later network is tried.
                    if(smallFallbackLoaded) return;
                    s1.a builder1 = new s1.a(appContext, adConfigs.get(0).getAdxNativeId());
                    builder1.c(new uw0.c() {
                        @Override
                        public void onNativeAdLoaded(uw0 nativeAd) {
                            nativeSlotE = nativeAd;
                            smallFallbackLoaded = true;
                        }
                    });
                    builder1.e(new q1() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(kl0 loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // This shares bannerVisible with loadSmallNativeBannerAds. If that
                            // chain already loaded a Facebook native banner, this chain ends here
                            // and Wortise, Huawei and AppLovin are not tried for the small native
                            // slot.
                            if(bannerVisible) return;
                            // This overwrites the same facebookBannerAd used by the banner chain.
                            facebookBannerAd = new com.facebook.ads.NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                            com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    new StringBuilder().append("FB Small Native ad failed ")
                                            .append(adError.getErrorMessage());

                                    // Navigate to next network
                                    if(googleSmallNativeLoaded) return;
                                    // The field is assigned before load() is called at the end of
                                    // onError. onNativeLoaded replaces it and stores the uw0 in
                                    // googleSmallNativeAdConfig.
                                    googleSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                        @Override
                                        public void onNativeLoaded(GoogleNativeAd nativeAd, uw0 nativeAdConfig) {
                                            googleSmallNativeAd = nativeAd;
                                            googleSmallNativeAdConfig = nativeAdConfig;
                                            googleSmallNativeLoaded = true;
                                        }

                                        @Override
                                        public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError error) {
                                            if(huaweiSmallNativeLoaded) return;
                                            // Only the failure callback in setAdListener moves on
                                            // to AppLovin. Loaded ads go through the
                                            // NativeAdLoadedListener.
                                            com.huawei.hms.ads.nativead.NativeAdLoader nativeAdLoader = new com.huawei.hms.ads.nativead.NativeAdLoader.Builder(appContext,adConfigs.get(0).getHuaweiNativeId())
                                                    .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                            huaweiSmallNativeAd = nativeAd;
                                                            huaweiSmallNativeLoaded = true;
                                                        }
                                                    })
                                                    .setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                        }
                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                            if(appLovinSmallNativeLoaded) return;

                                                            View viewForAdChoices = LayoutInflater.from(appContext)
                                                                    .inflate(R.layout.applovin_small_native_ad, null);
                                                            // The icon is bound to ad_app_icon here, whereas the
                                                            // banner layout uses icon_image_view. The ids must
                                                            // exist in applovin_small_native_ad.
                                                            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(viewForAdChoices)
                                                                    .setTitleTextViewId(R.id.title_text_view)
                                                                    .setBodyTextViewId(R.id.body_text_view)
                                                                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                    .setIconImageViewId(R.id.ad_app_icon)
                                                                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                                    .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                    .build();
                                                            MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, appContext);
                                                            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                            nativeAdLoader.loadAd(nativeAdView);
                                                            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                                // This is scoped to this listener, which is created
                                                                // fresh on each pass through this fallback.
                                                                public MaxAd currentAd;

                                                                @Override
                                                                public void onNativeAdLoaded(final MaxNativeAdView nativeAdViewNew, final MaxAd ad) {
                                                                    super.onNativeAdLoaded(nativeAdViewNew, ad);
                                                                    // if a new ad is loaded successfully, then destroy the previously loaded ad
                                                                    if (currentAd != null) {
                                                                        nativeAdLoader.destroy(currentAd);
                                                                    }
                                                                    currentAd = ad;
                                                                    appLovinSmallNativeView = nativeAdViewNew;
                                                                    appLovinSmallNativeLoaded= true;
                                                                }

                                                                @Override
                                                                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                                                                    super.onNativeAdLoadFailed(adUnitId, error);
                                                                    new StringBuilder().append("Applovin Small Native Ad Failed ")
                                                                            .append(error);
                                                                }
                                                            });
                                                        }
                                                    }).build();
                                            // Asks for up to 5 ads. Each one delivered overwrites
                                            // huaweiSmallNativeAd, so the last to arrive is kept.
                                            nativeAdLoader.loadAds(new com.huawei.hms.ads.AdParam.Builder().build(), 5);
                                        }

                                        @Override
                                        public void onNativeClicked(GoogleNativeAd nativeAd) {
                                        }

                                        @Override
                                        public void onNativeImpression(GoogleNativeAd nativeAd) {
                                        }
                                    });
                                    googleSmallNativeAd.load();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookBannerAd = (NativeBannerAd) ad;
                                    bannerVisible = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };

                            facebookBannerAd.loadAd(
                                    facebookBannerAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).a().a(new t1.a().c());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).a().b(new z1.a().c());
        }
    }

    /**
     * Chain for the full native slot. Unlike the small chains it starts with Wortise, then goes to
     * the AdMob native id, the Adx native id, a Facebook NativeAd (not a native banner) from
     * getFbNativeId, Huawei, and last AppLovin with a media view. None of its flags are shared
     * with the small chains.
     */
    public void loadWortiseNativeAds(){
        if(adConfigs != null && adConfigs.size()> 0){
            // Once Wortise has delivered, repeated calls stop here and the other networks are
            // never tried.
            if(googleNativeLoaded) return;
            googleNativeAd = new GoogleNativeAd(
                    appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd nativeAd, uw0 nativeAdConfig) {
                    // The delivered ad replaces the instance created below, and its uw0 is kept
                    // next to it.
                    googleNativeAd = nativeAd;
                    googleNativeAdConfig = nativeAdConfig;
                    googleNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError error) {
                    // Admob else Facebook Else Huawei & then Applovin Native
                    if(adManagerLoaded) return;
                    s1.a builder = new s1.a(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.c(new uw0.c() {
                        @Override
                        public void onNativeAdLoaded(uw0 nativeAd) {
                            interstitialAdPrimary = nativeAd;
                            adManagerLoaded = true;
                        }
                    });
                    builder.e(new q1() {
                        @Override
                        public void onAdFailedToLoad(kl0 loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // This stage checks only its own flag. If an earlier call already
                            // filled googleFallbackAd, a new AdMob failure ends the chain here.
                            if(googleFallbackLoaded) return;
                            s1.a builder1 = new s1.a(appContext, adConfigs.get(0).getAdxNativeId());
                            builder1.c(new uw0.c() {
                                @Override
                                public void onNativeAdLoaded(uw0 nativeAd) {
                                    googleFallbackAd = nativeAd;
                                    googleFallbackLoaded = true;
                                }
                            });
                            builder1.e(new q1() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(kl0 loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // This flag is set only by onAdLoaded below, when the Facebook
                                    // native arrives.
                                    if(interstitialFlagM) return;
                                    // Navigate to Facebook
                                    facebookNative = new NativeAd(appContext, adConfigs.get(0).getFbNativeId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            new StringBuilder().append("FB Native ad Failed ")
                                                    .append(adError.getErrorMessage());
                                            // Returning here also skips AppLovin for this slot.
                                            if(huaweiNativeLoaded) return;
                                            // Only the failure callback in setAdListener moves on
                                            // to AppLovin.
                                            com.huawei.hms.ads.nativead.NativeAdLoader nativeAdLoader = new com.huawei.hms.ads.nativead.NativeAdLoader.Builder(appContext,adConfigs.get(0).getHuaweiNativeId())
                                                    .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                            huaweiNativeAd = nativeAd;
                                                            huaweiNativeLoaded = true;
                                                        }
                                                    })
                                                    .setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                        }
                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                            if(appLovinNativeLoaded) return;
                                                            // Navigate to Applovin
                                                            View viewForAdChoices = LayoutInflater.from(appContext)
                                                                    .inflate(R.layout.applovin_native_ad, null);
                                                            // Unlike the small layouts, this binder also maps a
                                                            // media view (ad_media) and puts the options view in
                                                            // ad_choices_container. Both ids must exist in
                                                            // applovin_native_ad.
                                                            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(viewForAdChoices)
                                                                    .setMediaContentViewGroupId(R.id.ad_media)
                                                                    .setTitleTextViewId(R.id.title_text_view)
                                                                    .setBodyTextViewId(R.id.body_text_view)
                                                                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                    .setIconImageViewId(R.id.ad_app_icon)
                                                                    .setOptionsContentViewGroupId(R.id.ad_choices_container)
                                                                    .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                    .build();
                                                            MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, appContext);
                                                            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                            nativeAdLoader.loadAd(nativeAdView);
                                                            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                                // This is scoped to this listener, and a new loader
                                                                // and listener are created on each pass through this
                                                                // fallback.
                                                                public MaxAd currentAd;

                                                                @Override
                                                                public void onNativeAdLoaded(final MaxNativeAdView nativeAdViewNew, final MaxAd ad) {
                                                                    super.onNativeAdLoaded(nativeAdViewNew, ad);
                                                                    // if a new ad is loaded successfully, then destroy the previously loaded ad
                                                                    if (currentAd != null) {
                                                                        nativeAdLoader.destroy(currentAd);
                                                                    }
                                                                    currentAd = ad;
                                                                    appLovinNativeView = nativeAdViewNew;
                                                                    appLovinNativeLoaded = true;
                                                                }

                                                                @Override
                                                                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                                                                    super.onNativeAdLoadFailed(adUnitId, error);
                                                                    new StringBuilder().append("Applovin Native Ad Failed ")
                                                                            .append(error);
                                                                }
                                                            });
                                                        }
                                                    }).build();
                                            // Asks for up to 5 ads. Each one delivered overwrites
                                            // huaweiNativeAd, so the last to arrive is kept.
                                            nativeAdLoader.loadAds(new com.huawei.hms.ads.AdParam.Builder().build(), 5);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            // Stores the instance the SDK delivers, replacing the
                                            // one created before loading.
                                            facebookNative = (com.facebook.ads.NativeAd) ad;
                                            interstitialFlagM = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    facebookNative.loadAd(
                                            facebookNative.buildLoadAdConfig()
                                                    .withAdListener(nativeAdListener)
                                                    .build());
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).a().b(new z1.a().c());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).a().b(new z1.a().c());
                }
                @Override
                public void onNativeClicked(GoogleNativeAd nativeAd) {
                }

                @Override
                public void onNativeImpression(GoogleNativeAd nativeAd) {

                }
            });
            // This starts the whole chain. Every later stage runs only from a failure callback, so
            // this method returns before any result is known.
            googleNativeAd.load();
        }
    }

}
