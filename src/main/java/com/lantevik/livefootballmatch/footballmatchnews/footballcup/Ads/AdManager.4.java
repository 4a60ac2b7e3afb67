package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import unnamed.kl0;
import unnamed.q1;
import unnamed.s1;
import unnamed.t1;
import unnamed.uw0;
import unnamed.z1;

/**
 * AdManager keeps every loaded ad in static fields, so all instances and screens share one set of
 * ads and flags. Each load method walks a fixed chain of ad networks and moves to the next one
 * only from the previous network's failure callback. Every step has its own loaded flag, and a
 * step whose flag is already true ends the chain at that point, so a later call never replaces an
 * ad that is already held. Nothing in this class resets any flag.
 */
public class AdManager {
    /**
     * Set by the AdMob-id step of loadNativeAd together with mainNativeFallbackAd.
     */
    public static boolean adManagerLoaded = false;
    /**
     * Set when the Facebook native step of loadNativeAd delivers facebookNative.
     */
    public static boolean bannerFbLoaded = false;
    public static boolean bannerVisible = false;
    /**
     * Must be set before any load method runs. Every SDK constructor and the layout inflater here
     * receive it.
     */
    public static Context appContext = null;
    /**
     * Only the first entry is ever read. A null or empty list makes every load method return
     * without requesting anything.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    /**
     * Shared by loadSmallNativeAd and loadNativeBannerAd, which both fill facebookBannerAd. Once
     * either one succeeds, both return at their first check and neither walks its chain again.
     */
    public static boolean facebookNativeLoaded = false;
    public static boolean googleFallbackLoaded = false;
    public static boolean mainFallbackLoaded = false;
    /**
     * Set when the Huawei step of loadNativeBannerAd delivers huaweiBannerAd.
     */
    public static boolean applovinNativeOneLoaded = false;
    public static boolean appLovinNativeLoaded = false;
    /**
     * Set when the Wortise step of loadNativeBannerAd delivers googleBannerAd.
     */
    public static boolean adManagerReady = false;
    public static boolean googleFbNativeLoaded = false;
    public static boolean huaweiNativeLoaded = false;
    /**
     * Set by the AdMob-id step of loadNativeBannerAd together with interstitialAdPrimary.
     */
    public static boolean interstitialFlagK = false;
    /**
     * Set by the AdMob-id step of loadSmallNativeAd together with smallNativeAd.
     */
    public static boolean interstitialFlagL = false;
    public static boolean appLovinSmallBannerLoaded = false;
    public static boolean googleSmallNativeLoaded = false;
    public static boolean appLovinSmallNativeLoaded = false;
    /**
     * Set when the Huawei step of loadSmallNativeAd delivers huaweiSmallNativeAd.
     */
    public static boolean applovinSmallNativeOneLoaded = false;
    public static boolean nativeSlotELoaded = false;
    public static AdManagerAdView adManagerBanner = null;
    public static MaxAdView appLovinAdView = null;
    /**
     * Assigned before its load starts, so a non-null value alone does not mean an ad is ready.
     * Check adManagerReady.
     */
    public static GoogleNativeAd googleBannerAd = null;
    /**
     * Assigned before loading. Check googleFbNativeLoaded, not null.
     */
    public static GoogleNativeAd googleNativeAd = null;
    public static NativeAd facebookNative = null;
    public static MaxNativeAdView appLovinNativeView = null;
    public static uw0 googleBannerAdConfig = null;
    public static uw0 googleFbNativeAdConfig = null;
    public static AdManagerAdView adManagerBanner2 = null;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiBannerAd = null;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd = null;
    public static MaxNativeAdView appLovinSmallBannerView = null;
    /**
     * Assigned before loading. Check googleSmallNativeLoaded, not null.
     */
    public static GoogleNativeAd googleSmallNativeAd = null;
    public static MaxNativeAdView appLovinSmallNativeView = null;
    public static uw0 googleSmallNativeAdConfig = null;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd = null;
    public static uw0 nativeSlotE = null;
    public static uw0 interstitialAdPrimary = null;
    public static uw0 mainFallbackAd = null;
    public static uw0 googleFallbackAd = null;
    public static uw0 smallNativeAd = null;
    public static uw0 mainNativeFallbackAd = null;
    public static NativeBannerAd facebookBannerAd = null;
    public static boolean adManagerBannerLoaded = false;
    public static boolean smallBannerLoaded = false;
    public boolean adsDisabled = false;
    public boolean adsLoading = false;
    public boolean adDisplayed = false;
    public AdLoadRunner adLoader = null;

    // Facebook native banner first, then the other networks in turn, ending with an AppLovin small native ad.
    public void loadSmallNativeAd() {
        if (adConfigs == null || adConfigs.size() <= 0 || facebookNativeLoaded) {
            return;
        }
        // facebookBannerAd is replaced before the request completes. A non-null field does not
        // mean an ad is ready; check facebookNativeLoaded instead.
        facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
        facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override // com.facebook.ads.AdListener
            @SuppressLint({"MissingPermission"})
            public void onError(Ad ad, AdError adError) {
                StringBuilder sb = new StringBuilder();
                sb.append("FB Small Native ad failed to load: ");
                sb.append(adError.getErrorMessage());
                // A small AdMob-id native ad already held ends the chain here, and no later
                // network is tried.
                if (AdManager.interstitialFlagL) {
                    return;
                }
                // Second step: the AdMob native id from the first config.
                s1.a builder = new s1.a(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobNativeId());
                builder.c(new uw0.c() {
                    @Override // unnamed.uw0.c
                    public void onNativeAdLoaded(uw0 nativeAd) {
                        AdManager.smallNativeAd = nativeAd;
                        AdManager.interstitialFlagL = true;
                    }
                });
                builder.e(new q1() {
                    @Override // unnamed.q1
                    @SuppressLint({"MissingPermission"})
                    public void onAdFailedToLoad(kl0 adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (AdManager.nativeSlotELoaded) {
                            return;
                        }
                        // Third step: the Ad Manager native id, tried only if no nativeSlotE ad is
                        // held yet.
                        s1.a builder2 = new s1.a(AdManager.appContext, AdManager.adConfigs.get(0).getAdManagerNativeId());
                        builder2.c(new uw0.c() {
                            @Override // unnamed.uw0.c
                            public void onNativeAdLoaded(uw0 nativeAd) {
                                AdManager.nativeSlotE = nativeAd;
                                AdManager.nativeSlotELoaded = true;
                            }
                        });
                        builder2.e(new q1() {
                            @Override // unnamed.q1
                            @SuppressLint({"MissingPermission"})
                            public void onAdFailedToLoad(kl0 adLoadError2) {
                                super.onAdFailedToLoad(adLoadError2);
                                if (AdManager.googleSmallNativeLoaded) {
                                    return;
                                }
                                // The Wortise object is stored in the static field before loading,
                                // because load() is called on the field further down. If the
                                // assignment moves after that call, a different object or null
                                // gets loaded.
                                AdManager.googleSmallNativeAd = new GoogleNativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, uw0 ordinaryTemplateAd) {
                                        AdManager.googleSmallNativeAd = wortiseNativeAd;
                                        AdManager.googleSmallNativeAdConfig = ordinaryTemplateAd;
                                        AdManager.googleSmallNativeLoaded = true;
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError2) {
                                        if (AdManager.applovinSmallNativeOneLoaded) {
                                            return;
                                        }
                                        // Fifth step: the Huawei native id.
                                        NativeAdLoader build = new NativeAdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getHuaweiNativeId()).setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                            @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
                                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                AdManager.huaweiSmallNativeAd = nativeAd;
                                                AdManager.applovinSmallNativeOneLoaded = true;
                                            }
                                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                            @Override // com.huawei.hms.ads.AdListener
                                            public void onAdFailed(int i) {
                                                if (AdManager.appLovinSmallNativeLoaded) {
                                                    return;
                                                }
                                                // Last step. The layout is inflated with no parent,
                                                // so its root layout params are dropped until the
                                                // view is added to a container.
                                                final MaxNativeAdViewBinder build2 = new MaxNativeAdViewBinder.Builder(LayoutInflater.from(AdManager.appContext).inflate(R.layout.applovin_small_native_ad, (ViewGroup) null)).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.ad_app_icon).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
                                                final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build2, AdManager.appContext);
                                                final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdManager.adConfigs.get(0).getApplovinNativeId(), AdManager.appContext);
                                                maxNativeAdLoader.loadAd(maxNativeAdView);
                                                maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                    public MaxAd lastMaxAd;

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoadFailed(String str, MaxError maxError) {
                                                        super.onNativeAdLoadFailed(str, maxError);
                                                        StringBuilder sb2 = new StringBuilder();
                                                        sb2.append("Applovin Small Native Ad Failed ");
                                                        sb2.append(maxError);
                                                    }

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView2, MaxAd maxAd) {
                                                        MaxAd maxAd2;
                                                        super.onNativeAdLoaded(maxNativeAdView2, maxAd);
                                                        // If this loader delivers again, the previous
                                                        // AppLovin ad is destroyed before the new one is
                                                        // kept. This leaves at most one live ad per loader.
                                                        if (this.lastMaxAd != null && (maxAd2 = this.lastMaxAd) != null) {
                                                            maxNativeAdLoader.destroy(maxAd2);
                                                        }
                                                        this.lastMaxAd = maxAd;
                                                        AdManager.appLovinSmallNativeView = maxNativeAdView2;
                                                        AdManager.appLovinSmallNativeLoaded = true;
                                                    }
                                                });
                                            }
                                        }).build();
                                        // Asks Huawei for up to 5 ads. Each delivered ad
                                        // overwrites huaweiSmallNativeAd, so the last one to
                                        // arrive is the one kept.
                                        build.loadAds(new AdParam.Builder().build(), 5);
                                    }
                                });
                                AdManager.googleSmallNativeAd.load();
                            }

                            @Override // unnamed.q1
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                        // The request starts after both callbacks are attached.
                        builder2.a().a(new t1.a().c());
                    }

                    @Override // unnamed.q1
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                // The request starts only here, after both callbacks have been attached to the
                // builder.
                builder.a().b(new z1.a().c());
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                AdManager.facebookBannerAd = (NativeBannerAd) ad;
                AdManager.facebookNativeLoaded = true;
            }

            @Override // com.facebook.ads.AdListener
            public void onAdClicked(Ad ad) {
            }

            @Override // com.facebook.ads.AdListener
            public void onLoggingImpression(Ad ad) {
            }

            @Override // com.facebook.ads.NativeAdListener
            public void onMediaDownloaded(Ad ad) {
            }
        }).build());
    }

    // Facebook native banner first, then the other networks in turn, ending with an AppLovin small native banner.
    public void loadNativeBannerAd() {
        if (adConfigs == null || adConfigs.size() <= 0 || facebookNativeLoaded) {
            return;
        }
        // The field is replaced before the load finishes, so readers must go by
        // facebookNativeLoaded rather than a null check.
        facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
        facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override // com.facebook.ads.AdListener
            public void onAdClicked(Ad ad) {
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                AdManager.facebookBannerAd = (NativeBannerAd) ad;
                AdManager.facebookNativeLoaded = true;
            }

            @Override // com.facebook.ads.AdListener
            public void onError(Ad ad, AdError adError) {
                StringBuilder sb = new StringBuilder();
                sb.append("FB Native ad failed to load: ");
                sb.append(adError.getErrorMessage());
                // An AdMob-id native ad already held ends this chain before any later network.
                if (AdManager.interstitialFlagK) {
                    return;
                }
                s1.a builder = new s1.a(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobNativeId());
                builder.c(new uw0.c() {
                    @Override // unnamed.uw0.c
                    public void onNativeAdLoaded(uw0 nativeAd) {
                        AdManager.interstitialAdPrimary = nativeAd;
                        AdManager.interstitialFlagK = true;
                    }
                });
                builder.e(new q1() {
                    @Override // unnamed.q1
                    @SuppressLint({"MissingPermission"})
                    public void onAdFailedToLoad(kl0 adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (AdManager.mainFallbackLoaded) {
                            return;
                        }
                        s1.a builder2 = new s1.a(AdManager.appContext, AdManager.adConfigs.get(0).getAdManagerNativeId());
                        builder2.c(new uw0.c() {
                            @Override // unnamed.uw0.c
                            public void onNativeAdLoaded(uw0 nativeAd) {
                                AdManager.mainFallbackAd = nativeAd;
                                AdManager.mainFallbackLoaded = true;
                            }
                        });
                        builder2.e(new q1() {
                            @Override // unnamed.q1
                            @SuppressLint({"MissingPermission"})
                            public void onAdFailedToLoad(kl0 adLoadError2) {
                                super.onAdFailedToLoad(adLoadError2);
                                if (AdManager.adManagerReady) {
                                    return;
                                }
                                // As in loadSmallNativeAd, the field must be assigned here before
                                // googleBannerAd.load() runs further down.
                                AdManager.googleBannerAd = new GoogleNativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, uw0 ordinaryTemplateAd) {
                                        AdManager.googleBannerAd = wortiseNativeAd;
                                        AdManager.googleBannerAdConfig = ordinaryTemplateAd;
                                        AdManager.adManagerReady = true;
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError2) {
                                        if (AdManager.applovinNativeOneLoaded) {
                                            return;
                                        }
                                        // The Huawei request for up to 5 ads starts inline at the
                                        // end of this builder chain. Every delivered ad overwrites
                                        // huaweiBannerAd.
                                        new NativeAdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getHuaweiNativeId()).setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                            @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
                                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                AdManager.huaweiBannerAd = nativeAd;
                                                AdManager.applovinNativeOneLoaded = true;
                                            }
                                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                            @Override // com.huawei.hms.ads.AdListener
                                            public void onAdFailed(int i) {
                                                if (AdManager.appLovinSmallBannerLoaded) {
                                                    return;
                                                }
                                                // Last step. This layout binds icon_image_view,
                                                // whereas the small native layout binds ad_app_icon.
                                                final MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(LayoutInflater.from(AdManager.appContext).inflate(R.layout.applovin_small_native_banner_ad, (ViewGroup) null)).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
                                                final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build, AdManager.appContext);
                                                final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdManager.adConfigs.get(0).getApplovinNativeId(), AdManager.appContext);
                                                maxNativeAdLoader.loadAd(maxNativeAdView);
                                                maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                    public MaxAd lastMaxAd;

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoadFailed(String str, MaxError maxError) {
                                                        super.onNativeAdLoadFailed(str, maxError);
                                                        StringBuilder sb2 = new StringBuilder();
                                                        sb2.append("Applovin Native Ad Failed ");
                                                        sb2.append(maxError);
                                                    }

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView2, MaxAd maxAd) {
                                                        MaxAd maxAd2;
                                                        super.onNativeAdLoaded(maxNativeAdView2, maxAd);
                                                        // Destroys the previous ad on a repeat delivery, so
                                                        // only the newest one stays alive.
                                                        if (this.lastMaxAd != null && (maxAd2 = this.lastMaxAd) != null) {
                                                            maxNativeAdLoader.destroy(maxAd2);
                                                        }
                                                        this.lastMaxAd = maxAd;
                                                        AdManager.appLovinSmallBannerView = maxNativeAdView2;
                                                        AdManager.appLovinSmallBannerLoaded = true;
                                                    }
                                                });
                                            }
                                        }).build().loadAds(new AdParam.Builder().build(), 5);
                                    }
                                });
                                AdManager.googleBannerAd.load();
                            }

                            @Override // unnamed.q1
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                        // The request starts after both callbacks are attached.
                        builder2.a().a(new t1.a().c());
                    }

                    @Override // unnamed.q1
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                builder.a().b(new z1.a().c());
            }

            @Override // com.facebook.ads.AdListener
            public void onLoggingImpression(Ad ad) {
            }

            @Override // com.facebook.ads.NativeAdListener
            public void onMediaDownloaded(Ad ad) {
            }
        }).build());
    }

    // Huawei native ad first, then the other networks in turn, ending with an AppLovin native ad.
    public void loadNativeAd() {
        // Unlike the other two methods, this chain starts with Huawei and only Facebook's full
        // native id is used, mid-chain.
        if (adConfigs == null || adConfigs.size() <= 0 || huaweiNativeLoaded) {
            return;
        }
        NativeAdLoader build = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId()).setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
            @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                AdManager.huaweiNativeAd = nativeAd;
                AdManager.huaweiNativeLoaded = true;
            }
        }).setAdListener(new com.huawei.hms.ads.AdListener() {
            @Override // com.huawei.hms.ads.AdListener
            public void onAdLoaded() {
            }

            @Override // com.huawei.hms.ads.AdListener
            @SuppressLint({"MissingPermission"})
            public void onAdFailed(int i) {
                // Second step: the AdMob native id, skipped along with the rest of the chain when
                // mainNativeFallbackAd is already held.
                if (AdManager.adManagerLoaded) {
                    return;
                }
                s1.a builder = new s1.a(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobNativeId());
                builder.c(new uw0.c() {
                    @Override // unnamed.uw0.c
                    public void onNativeAdLoaded(uw0 nativeAd) {
                        AdManager.mainNativeFallbackAd = nativeAd;
                        AdManager.adManagerLoaded = true;
                    }
                });
                builder.e(new q1() {
                    @Override // unnamed.q1
                    public void onAdFailedToLoad(kl0 adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (AdManager.googleFallbackLoaded) {
                            return;
                        }
                        // Third step: the Ad Manager native id.
                        s1.a builder2 = new s1.a(AdManager.appContext, AdManager.adConfigs.get(0).getAdManagerNativeId());
                        builder2.c(new uw0.c() {
                            @Override // unnamed.uw0.c
                            public void onNativeAdLoaded(uw0 nativeAd) {
                                AdManager.googleFallbackAd = nativeAd;
                                AdManager.googleFallbackLoaded = true;
                            }
                        });
                        builder2.e(new q1() {
                            @Override // unnamed.q1
                            @SuppressLint({"MissingPermission"})
                            public void onAdFailedToLoad(kl0 adLoadError2) {
                                super.onAdFailedToLoad(adLoadError2);
                                if (AdManager.bannerFbLoaded) {
                                    return;
                                }
                                // Fourth step: Facebook's full native id, not the native banner id
                                // used by the other two methods.
                                AdManager.facebookNative = new NativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getFbNativeId());
                                AdManager.facebookNative.loadAd(AdManager.facebookNative.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                                    @Override // com.facebook.ads.AdListener
                                    public void onAdClicked(Ad ad) {
                                    }

                                    @Override // com.facebook.ads.AdListener
                                    public void onAdLoaded(Ad ad) {
                                        AdManager.facebookNative = (NativeAd) ad;
                                        AdManager.bannerFbLoaded = true;
                                    }

                                    @Override // com.facebook.ads.AdListener
                                    public void onError(Ad ad, AdError adError) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("FB Native ad Failed ");
                                        sb.append(adError.getErrorMessage());
                                        if (AdManager.googleFbNativeLoaded) {
                                            return;
                                        }
                                        // The field must be assigned before googleNativeAd.load()
                                        // runs further down.
                                        AdManager.googleNativeAd = new GoogleNativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                                            }

                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                                            }

                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, uw0 ordinaryTemplateAd) {
                                                AdManager.googleNativeAd = wortiseNativeAd;
                                                AdManager.googleFbNativeAdConfig = ordinaryTemplateAd;
                                                AdManager.googleFbNativeLoaded = true;
                                            }

                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError2) {
                                                if (AdManager.appLovinNativeLoaded) {
                                                    return;
                                                }
                                                // Only this layout binds a media view (ad_media) and
                                                // uses ad_choices_container for options.
                                                final MaxNativeAdViewBinder build2 = new MaxNativeAdViewBinder.Builder(LayoutInflater.from(AdManager.appContext).inflate(R.layout.applovin_native_ad, (ViewGroup) null)).setMediaContentViewGroupId(R.id.ad_media).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.ad_app_icon).setOptionsContentViewGroupId(R.id.ad_choices_container).setCallToActionButtonId(R.id.ad_call_to_action).build();
                                                final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build2, AdManager.appContext);
                                                final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdManager.adConfigs.get(0).getApplovinNativeId(), AdManager.appContext);
                                                maxNativeAdLoader.loadAd(maxNativeAdView);
                                                maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                    public MaxAd lastMaxAd;

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoadFailed(String str, MaxError maxError) {
                                                        super.onNativeAdLoadFailed(str, maxError);
                                                        StringBuilder sb2 = new StringBuilder();
                                                        sb2.append("Applovin Native Ad Failed ");
                                                        sb2.append(maxError);
                                                    }

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView2, MaxAd maxAd) {
                                                        MaxAd maxAd2;
                                                        super.onNativeAdLoaded(maxNativeAdView2, maxAd);
                                                        // Destroys the previous ad on a repeat delivery, so
                                                        // only the newest one stays alive.
                                                        if (this.lastMaxAd != null && (maxAd2 = this.lastMaxAd) != null) {
                                                            maxNativeAdLoader.destroy(maxAd2);
                                                        }
                                                        this.lastMaxAd = maxAd;
                                                        AdManager.appLovinNativeView = maxNativeAdView2;
                                                        AdManager.appLovinNativeLoaded = true;
                                                    }
                                                });
                                            }
                                        });
                                        AdManager.googleNativeAd.load();
                                    }

                                    @Override // com.facebook.ads.AdListener
                                    public void onLoggingImpression(Ad ad) {
                                    }

                                    @Override // com.facebook.ads.NativeAdListener
                                    public void onMediaDownloaded(Ad ad) {
                                    }
                                }).build());
                            }

                            @Override // unnamed.q1
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                        // In this chain, the Ad Manager-id step is sent the same way as the
                        // AdMob-id step, with z1 rather than t1.
                        builder2.a().b(new z1.a().c());
                    }

                    @Override // unnamed.q1
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                builder.a().b(new z1.a().c());
            }
        }).build();
        // Starts the chain with a Huawei request for up to 5 ads. Each delivered ad overwrites
        // huaweiNativeAd, and the flag only ever moves to true.
        build.loadAds(new AdParam.Builder().build(), 5);
    }
}
