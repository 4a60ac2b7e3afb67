package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeBannerAd;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.AdLoadRunner;
import unnamed.AdLoaderBuilder;
import unnamed.AdManagerRequest;
import unnamed.AdPlacementConfig;
import unnamed.AdRequest;
import unnamed.AdSizeHelper;
import unnamed.NativeAdContent;

/**
 * Ad objects and load flags live in static fields, so every instance shares them. A flag set in
 * one instance's callback makes all instances skip that provider. Each banner or native method
 * starts at one provider and moves along a fixed chain of others only from failure callbacks. Each
 * step is guarded by its own loaded flag.
 */
public class AdManager {

    public static boolean adManagerReady;
    public static boolean facebookLoaded;
    public static boolean appLovinBannerReady;
    public static AdView admobBanner2;
    public static AdManagerAdView adManagerBanner2;
    public static com.facebook.ads.AdView facebookBanner2;
    public static BannerAd wortiseBanner2;
    public static BannerView huaweiBanner2;
    public static MaxAdView appLovinAdView;
    public static boolean interstitialFlagK;
    public static boolean interstitialFlagL;
    public static boolean interstitialFlagM;
    public static NativeAdContent smallNativeAd;
    public static NativeAdContent nativeBannerAd;
    public static NativeAdContent mainNativeFallbackAd;
    public static boolean flagQ;
    public static boolean mainFallbackLoaded;
    public static boolean googleFallbackLoaded;
    public static NativeAdContent nativeSlotE;
    public static NativeAdContent mainFallbackAd;
    public static NativeAdContent googleFallbackAd;
    public static boolean facebookNativeLoaded;
    public static NativeBannerAd facebookBannerAd;
    public static com.facebook.ads.NativeAd facebookNative;
    public static boolean googleFbNativeLoaded;
    public static GoogleNativeAd googleNativeAd;
    public static NativeAdContent googleNativeUnifiedAd;
    /**
     * This context builds every ad view, loader and inflater in this class. It must be set before
     * any load method runs.
     */
    public static Context appContext;
    public static Animation fadeAnimation;
    public static boolean applovinNativeLoaded;
    public static boolean admobLoaded;
    public static boolean adManagerLoaded;
    public static boolean applovinBannerLoaded;
    public static MaxNativeAdView appLovinNativeView;
    public static boolean flagP;
    public static boolean huaweiFallbackLoaded;
    public static boolean applovinLoaded;
    public static boolean huaweiNativeLoaded;
    public static AdView admobBanner;
    public static AdManagerAdView adManagerBanner;
    public static com.facebook.ads.AdView facebookBanner;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd;
    public static BannerAd wortiseBanner;
    public static BannerView huaweiBanner;
    public static MaxAdView appLovinBanner;
    public static boolean admobBannerLoaded;
    /**
     * The methods here read only element 0. Each load method does nothing when the list is null or
     * empty.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public boolean adsLoading;
    public boolean adDisplayed;
    public boolean adsDisabled;
    public AdPlacementConfig adConfigHolder;
    public int adIndex;
    public AdLoadRunner adLoader = null;
    public SharedPreferences prefs;

    /**
     * Loads a Wortise banner from the first config entry. A success at any step ends the chain
     * because only failure callbacks start the next provider.
     */
    public void loadWortiseBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // flagP is also set by the Wortise step of loadApplovinBanner. A Wortise banner loaded
            // through either method makes this call return without loading.
            if (flagP) return;

            wortiseBanner = new BannerAd(appContext);

            wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
            wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());

            wortiseBanner.loadAd();

            // On failure, falls back to AdMob, Ad Manager, Facebook, Huawei and AppLovin banners in turn
            wortiseBanner.setListener(new BannerAd.Listener() {
                @Override
                public void onBannerLoaded(BannerAd bannerAd) {
                    flagP = true;

                }

                @Override
                public void onBannerClicked(BannerAd bannerAd) {

                }

                @Override
                public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {
                    new StringBuilder().append("Wortise banner onError: ").append(adError);


                    // Each step returns early once its own flag is set, and that also ends the
                    // chain. If admobLoaded is already true from an earlier load, a Wortise
                    // failure keeps the existing admobBanner and tries no later provider.
                    if (admobLoaded) return;

                    admobBanner = new AdView(appContext);

                    admobBanner.setAdSize(AdSizeHelper.getAdSize(appContext,-1));
                    admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                    AdRequest adFb2Request = new AdRequest.Builder().build();

                    admobBanner.b(adFb2Request);
                    admobBanner.setAdListener(new AdLoadListener() {
                        @Override
                        public void onAdFailedToLoad(AdLoadError adError_2) {

                            // adManagerLoaded is shared with loadApplovinBanner. An Ad Manager
                            // banner loaded by either chain stops this step from running again.
                            if (adManagerLoaded) return;
                            adManagerBanner = new AdManagerAdView(appContext);

                            adManagerBanner.setAdSize(AdSizeHelper.getAdSize(appContext,-1));
                            adManagerBanner.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());

                            AdManagerRequest adFb2Request = new AdManagerRequest.Builder().build();

                            adManagerBanner.e(adFb2Request);
                            adManagerBanner.setAdListener(new AdLoadListener() {

                                @Override
                                public void onAdFailedToLoad(AdLoadError adError_2) {
                                    super.onAdFailedToLoad(adError_2);

                                    // This step checks no flag. Every Ad Manager failure creates
                                    // and loads a new Facebook banner and replaces the reference
                                    // in facebookBanner.
                                    facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);


                                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                            // huaweiFallbackLoaded is shared with the Huawei step
                                            // of loadApplovinBanner. A Huawei banner loaded by
                                            // either chain makes this step and everything after it
                                            // return.
                                            if (huaweiFallbackLoaded) return;


                                            huaweiBanner = new BannerView(appContext);

                                            huaweiBanner.setAdId(  adConfigs.get(0).getHuaweiBannerId());

                                            huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);

                                            AdParam adParam = new AdParam.Builder().build();
                                            huaweiBanner.loadAd(adParam);

                                            huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {

                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    new StringBuilder().append("Huawei banner onError: ").append(errorCode);

                                                    // applovinLoaded is the same flag that
                                                    // loadApplovinBanner checks. An AppLovin banner
                                                    // loaded by either path stops the other path from
                                                    // building another one.
                                                    if (applovinLoaded) return;
                                                    appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    // FrameLayout.LayoutParams takes sizes in pixels, so
                                                    // this view is 320 by 50 pixels on every screen
                                                    // density.
                                                    appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(320, 50));
                                                    appLovinBanner.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd maxAd) {
                                                            applovinLoaded = true;
                                                        }

                                                        // AppLovin is the last step of this chain, so a
                                                        // failure here tries no other provider.
                                                        // applovinLoaded stays false, so a later Huawei
                                                        // failure builds a new AppLovin banner.
                                                        @Override
                                                        public void onAdLoadFailed(String s, MaxError maxError) {

                                                        }

                                                        @Override
                                                        public void onAdDisplayed(MaxAd maxAd) {

                                                        }

                                                        @Override
                                                        public void onAdHidden(MaxAd maxAd) {

                                                        }

                                                        @Override
                                                        public void onAdClicked(MaxAd maxAd) {

                                                        }

                                                        @Override
                                                        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                                                        }

                                                        @Override
                                                        public void onAdExpanded(MaxAd maxAd) {

                                                        }

                                                        @Override
                                                        public void onAdCollapsed(MaxAd maxAd) {

                                                        }
                                                    });

                                                    // Load the first ad
                                                    appLovinBanner.loadAd();

                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiFallbackLoaded = true;
                                                }
                                            });


                                        }


                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            applovinBannerLoaded  = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    facebookBanner.loadAd(
                                            facebookBanner.buildLoadAdConfig()
                                                    .withAdListener(adListener)
                                                    .build());

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adManagerLoaded = true;
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded() {
                            admobLoaded = true;
                        }
                    });

                }
            });
        }
    }

    /**
     * Loads a Facebook native ad from the first config entry. On failure it tries two AdMob unit
     * ids, then Wortise, Huawei and AppLovin. Each provider's ad ends up in its own static field.
     */
    public void loadFacebookNative() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Once a Facebook native has loaded, later calls do nothing and facebookNative keeps
            // the loaded ad.
            if (facebookNativeLoaded) return;


            facebookNative = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFacebookNativeId());
            // On failure, falls back to AdMob natives, then Wortise, Huawei and AppLovin natives in turn
            com.facebook.ads.NativeAdListener adListener = new com.facebook.ads.NativeAdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onError(Ad ad, AdError adError) {
                    new StringBuilder().append("Native ad Failed ").append(adError.getErrorMessage());
                    // interstitialFlagM is set only when the AdMob native on this path loads. Once
                    // it is true, a later Facebook failure stops here and reaches no later
                    // provider.
                    if (interstitialFlagM) return;
                    AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext,adConfigs.get(0).getAdmobNativeId() );

                    builder.setNativeAdListener(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd_2) {
                            // The ad is kept in mainNativeFallbackAd and not in a Facebook field.
                            // Code that shows a native ad has to check each provider's field to
                            // find the one that loaded.
                            mainNativeFallbackAd = nativeAd_2;
                            interstitialFlagM = true;

                      }
                    });

                    AdLoaderBuilder adLoader = builder.setAdListener(new AdLoadListener() {
                        @Override
                        public void onAdFailedToLoad(AdLoadError adError_2) {
                            super.onAdFailedToLoad(adError_2);
                            if(googleFallbackLoaded)
                                return;
                            // This second AdMob attempt uses getAdmobFallbackNativeId, a separate
                            // unit id from the first request above.
                            AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobFallbackNativeId());

                            builder.setNativeAdListener(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd_2) {
                                    googleFallbackAd = nativeAd_2;
                                     googleFallbackLoaded= true;
                                }
                            });

                            AdLoaderBuilder googleAdUnaLoader = builder.setAdListener(new AdLoadListener() {
                                @Override
                                public void onAdFailedToLoad(AdLoadError adError_2) {
                                    super.onAdFailedToLoad(adError_2);
                                    // googleFbNativeLoaded is set together with googleNativeAd and
                                    // googleNativeUnifiedAd. When it is true, both fields hold the
                                    // Wortise-loaded ad.
                                    if(googleFbNativeLoaded)
                                        return;
                                    googleNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                        @Override public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAdContent googleAd) {
                                            // The listener parameter has the same name as the
                                            // static field, so the class qualifier is what stores
                                            // the loaded object. An unqualified assignment would
                                            // only write the parameter to itself.
                                            AdManager.googleNativeAd = googleNativeAd;
                                            googleNativeUnifiedAd = googleAd;
                                            googleFbNativeLoaded = true;
                                        }

                                        @Override public void onNativeFailed(GoogleNativeAd googleNativeAd, com.wortise.ads.AdError adError) {
                                          // huaweiNativeLoaded is set only when a Huawei ad
                                          // arrives. Until then, each Wortise failure starts a new
                                          // Huawei load.
                                          if (huaweiNativeLoaded)
                                            return;
                                            NativeAdLoader huaweiAdLoader = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId())
                                                    .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd_2) {
                                                            huaweiNativeAd = nativeAd_2;
                                                             huaweiNativeLoaded = true;


                                                        }
                                                    })
                                                    .setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdFailed(int errorCode_2) {
                                                            // applovinNativeLoaded is set only in the AppLovin
                                                            // load callback below. Each Huawei failure before
                                                            // that builds a new view, binder and loader.
                                                            if (applovinNativeLoaded)
                                                                return;

                                                            // The view is inflated with a null parent, so the
                                                            // root layout parameters of applovin_native_ad are
                                                            // not applied. Its size comes from whatever
                                                            // container it is later added to.
                                                            View nativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_native_ad, null);

                                                            // Each id must name a view inside
                                                            // applovin_native_ad, because the binder looks them
                                                            // up in nativeAdView.
                                                            final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(nativeAdView)
                                                                    .setMediaContentViewGroupId(R.id.ad_media)
                                                                    .setTitleTextViewId(R.id.title_text_view)
                                                                    .setBodyTextViewId(R.id.body_text_view)
                                                                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                    .setIconImageViewId(R.id.ad_app_icon)
                                                                    .setOptionsContentViewGroupId(R.id.ad_choices_container)
                                                                    .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                    .build();

                                                            MaxNativeAdView maxNativeAdView = new MaxNativeAdView( binder, appContext );
                                                            MaxNativeAdLoader  applovinNativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                            applovinNativeAdLoader.loadAd(maxNativeAdView);
                                                            applovinNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                                // loadedAd belongs to this listener object. The
                                                                // destroy below only releases ads delivered to this
                                                                // loader, not ads from an earlier call of
                                                                // loadFacebookNative.
                                                                public MaxAd loadedAd;
                                                                @Override
                                                                public void onNativeAdLoadFailed(String adUnitId_2, MaxError error) {
                                                                    super.onNativeAdLoadFailed(adUnitId_2, error);
                                                                    new StringBuilder().append("Applovin Native Ad Failed ").append(error);
                                                                }

                                                                @Override
                                                                public void onNativeAdLoaded(MaxNativeAdView nativeAdView_2, MaxAd maxAd) {
                                                                    super.onNativeAdLoaded(nativeAdView_2, maxAd);
                                                                    // Release the previously loaded ad before keeping the new one
                                                                    if ( loadedAd != null ) {
                                                                        applovinNativeAdLoader.destroy( loadedAd );
                                                                    }
                                                                    loadedAd = maxAd;

                                                                    appLovinNativeView=nativeAdView_2;


                                                                    applovinNativeLoaded = true;
                                                                }
                                                            });

                                                        }

                                                        @Override
                                                        public void onAdLoaded() {

                                                        }
                                                    }).build();
                                            // The second argument is the most ads requested in one
                                            // call. Each ad delivered overwrites huaweiNativeAd,
                                            // so only the latest one is kept.
                                            huaweiAdLoader.loadAds(new AdParam.Builder().build(), 5);


                                        }

                                        @Override public void onNativeImpression(GoogleNativeAd googleNativeAd) { }

                                        @Override public void onNativeClicked(GoogleNativeAd googleNativeAd) { }
                                    });
                                    googleNativeAd.load();

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).build();

                            AdRequest googleAdUnaRequest = new AdRequest.Builder().build();

                            googleAdUnaLoader.loadAds(googleAdUnaRequest);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                        }
                    }).build();

                    AdRequest adFb2Request = new AdRequest.Builder().build();

                    adLoader.loadAds(adFb2Request);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookNative = (com.facebook.ads.NativeAd) ad;
                    facebookNativeLoaded  = true;

                }

                @Override public void onAdClicked(Ad ad) { }

                @Override public void onLoggingImpression(Ad ad) { }

                @Override public void onMediaDownloaded(Ad ad) { }
            };

            facebookNative.loadAd(
                    facebookNative.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());



        }
    }

    // Loads each ad format with the provider chosen in the first config entry
    public void loadAdsFromConfig() {
        // With no config entries nothing loads, not even loadCommonAds.
        if (adConfigs != null && adConfigs.size() > 0) {

            // Provider names are compared ignoring case, so "AdMob" and "admob" pick the same
            // loader. Each provider getter must return non-null, or equalsIgnoreCase throws
            // NullPointerException. App open accepts only "admob" and "wortise".
            if (adConfigs.get(0).getAppOpenProvider().equalsIgnoreCase("admob")) {
                loadAdmobAppOpen();
            } else if (adConfigs.get(0).getAppOpenProvider().equalsIgnoreCase("wortise")) {
                loadWortiseAppOpen();
            }





            // The formats load in a fixed order: app open, interstitial, banner, native banner,
            // small native, then native. Each format picks at most one provider, and a name that
            // matches none loads nothing for that format.
            if (adConfigs.get(0).getInterstitialProvider().equalsIgnoreCase("admob")) {
                loadAdmobInterstitial();
            } else if (adConfigs.get(0).getInterstitialProvider().equalsIgnoreCase("fb")) {
                loadFacebookInterstitial();
            } else if (adConfigs.get(0).getInterstitialProvider().equalsIgnoreCase("wortise")) {
                loadWortiseInterstitial();
            }else if (adConfigs.get(0).getInterstitialProvider().equalsIgnoreCase("applovin")) {
                loadApplovinInterstitial();
            }else if (adConfigs.get(0).getInterstitialProvider().equalsIgnoreCase("huawei")) {
                loadHuaweiInterstitial();
            }


            if (adConfigs.get(0).getBannerProvider().equalsIgnoreCase("admob")) {
                loadAdmobBanner();
            } else if (adConfigs.get(0).getBannerProvider().equalsIgnoreCase("fb")) {
                loadFacebookBanner();
            } else if (adConfigs.get(0).getBannerProvider().equalsIgnoreCase("wortise")) {
                loadWortiseBanner();
            } else if (adConfigs.get(0).getBannerProvider().equalsIgnoreCase("huawei")) {
                loadHuaweiBanner();
            } else if (adConfigs.get(0).getBannerProvider().equalsIgnoreCase("applovin")) {
                loadApplovinBanner();
            }


            if (adConfigs.get(0).getNativeBannerProvider().equalsIgnoreCase("admob")) {
                loadAdmobNativeBanner();
            } else if (adConfigs.get(0).getNativeBannerProvider().equalsIgnoreCase("fb")) {
                loadFacebookNativeBanner();
            } else if (adConfigs.get(0).getNativeBannerProvider().equalsIgnoreCase("wortise")) {
                loadWortiseNativeBanner();
            }else if (adConfigs.get(0).getNativeBannerProvider().equalsIgnoreCase("applovin")) {
                loadApplovinNativeBanner();
            }else if (adConfigs.get(0).getNativeBannerProvider().equalsIgnoreCase("huawei")) {
                loadHuaweiNativeBanner();
            }

            if (adConfigs.get(0).getSmallNativeProvider().equalsIgnoreCase("admob")) {
                loadAdmobSmallNative();
            } else if (adConfigs.get(0).getSmallNativeProvider().equalsIgnoreCase("fb")) {
                loadFacebookSmallNative();
            } else if (adConfigs.get(0).getSmallNativeProvider().equalsIgnoreCase("wortise")) {
                loadWortiseSmallNative();
            }else if (adConfigs.get(0).getSmallNativeProvider().equalsIgnoreCase("applovin")) {
                loadApplovinSmallNative();
            }
            else if (adConfigs.get(0).getSmallNativeProvider().equalsIgnoreCase("huawei")) {
                loadHuaweiSmallNative();
            }

            if (adConfigs.get(0).getNativeProvider().equalsIgnoreCase("admob")) {
                loadAdmobNative();
            } else if (adConfigs.get(0).getNativeProvider().equalsIgnoreCase("fb")) {
                loadFacebookNative();
            } else if (adConfigs.get(0).getNativeProvider().equalsIgnoreCase("wortise")) {
                loadWortiseNative();
            }else if (adConfigs.get(0).getNativeProvider().equalsIgnoreCase("applovin")) {
                loadApplovinNative();
            }else if (adConfigs.get(0).getNativeProvider().equalsIgnoreCase("huawei")) {
                loadHuaweiNative();
            }else if (adConfigs.get(0).getNativeProvider().equalsIgnoreCase("mrec")) {
              // "mrec" is accepted only as the native provider.
              loadMrecAd();
            }

            // This runs whenever at least one config entry exists, whether or not any provider
            // name above matched.
            loadCommonAds();
        }
    }

     /**
      * Starts the banner chain at AppLovin. On failure it tries AdMob, Ad Manager, Facebook,
      * Wortise and Huawei in that order.
      */
     public void loadApplovinBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // applovinLoaded is also set by the AppLovin step of loadWortiseBanner. A banner
            // loaded there makes this call return at once.
            if (applovinLoaded) return;

            // Initialize banner
            appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
            // This uses the same fixed 320 by 50 pixel size as the AppLovin step in
            // loadWortiseBanner.
            appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(320, 50));
            // On failure, falls back to AdMob, Ad Manager, Facebook, Wortise and Huawei banners in turn
            appLovinBanner.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    applovinLoaded = true;
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    new StringBuilder().append("Applovin Banner Failed ").append(maxError);
                    // admobLoaded and adManagerLoaded are shared with loadWortiseBanner. Whichever
                    // method loaded them first makes this chain stop at that step.
                    if (admobLoaded)
                    return;
                    admobBanner = new AdView(appContext);

                    admobBanner.setAdSize(AdSizeHelper.getAdSize(appContext,-1));
                    admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                    AdRequest adFb2Request = new AdRequest.Builder().build();

                    admobBanner.b(adFb2Request);
                    admobBanner.setAdListener(new AdLoadListener() {
                        @Override
                        public void onAdFailedToLoad(AdLoadError adError_2) {

                            if (adManagerLoaded) return;
                            adManagerBanner = new AdManagerAdView(appContext);

                            adManagerBanner.setAdSize(AdSizeHelper.getAdSize(appContext,-1));
                            adManagerBanner.setAdUnitId(adConfigs.get(0).getAdManagerBannerId());

                            AdManagerRequest adFb2Request = new AdManagerRequest.Builder().build();

                            adManagerBanner.e(adFb2Request);
                            adManagerBanner.setAdListener(new AdLoadListener() {

                                @Override
                                public void onAdFailedToLoad(AdLoadError adError_2) {
                                    super.onAdFailedToLoad(adError_2);

                                    // Like the Facebook step in loadWortiseBanner, this checks no
                                    // flag. Each Ad Manager failure replaces facebookBanner with a
                                    // new view and loads it.
                                    facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);


                                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            new StringBuilder().append("Fb banner onError: ").append(adError.getErrorCode());

                                            // flagP is shared with loadWortiseBanner. If a Wortise
                                            // banner is already loaded, a Facebook failure ends
                                            // here and Huawei is never tried.
                                            if (flagP) return;

                                            wortiseBanner = new BannerAd(appContext);

                                            wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                                            wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());

                                            wortiseBanner.loadAd();

                                            wortiseBanner.setListener(new BannerAd.Listener() {
                                                @Override
                                                public void onBannerLoaded(BannerAd bannerAd) {
                                                    flagP = true;

                                                }

                                                @Override
                                                public void onBannerClicked(BannerAd bannerAd) {

                                                }

                                                @Override
                                                public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError_2) {
                                                    new StringBuilder().append("Wortise banner onError: ").append(adError_2);


                                                    // huaweiFallbackLoaded is shared with the Huawei
                                                    // step of loadWortiseBanner. A Huawei banner loaded
                                                    // by either chain ends this one here.
                                                    if (huaweiFallbackLoaded) return;

                                                    huaweiBanner = new BannerView(appContext);

                                                    huaweiBanner.setAdId(  adConfigs.get(0).getHuaweiBannerId());

                                                    huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);

                                                    AdParam adParam = new AdParam.Builder().build();
                                                    huaweiBanner.loadAd(adParam);

                                                    huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {

                                                        // Huawei is the last step of this chain, so its
                                                        // failure loads nothing else. huaweiFallbackLoaded
                                                        // stays false, so the next Wortise failure tries
                                                        // Huawei again.
                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                            new StringBuilder().append("Huawei banner onError: ").append(errorCode);

                                                        }

                                                        @Override
                                                        public void onAdLoaded() {
                                                            huaweiFallbackLoaded = true;
                                                        }
                                                    });


                                                }
                                            });

                                        }


                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            // This step never reads this flag, so setting it does
                                            // not stop a later Ad Manager failure from loading
                                            // another Facebook banner.
                                            applovinBannerLoaded  = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    facebookBanner.loadAd(
                                            facebookBanner.buildLoadAdConfig()
                                                    .withAdListener(adListener)
                                                    .build());

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adManagerLoaded = true;
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded() {
                            admobLoaded = true;
                        }
                    });
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                }

                @Override
                public void onAdExpanded(MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {

                }
            });

            // Load the first ad
            appLovinBanner.loadAd();




        }
    }

}
