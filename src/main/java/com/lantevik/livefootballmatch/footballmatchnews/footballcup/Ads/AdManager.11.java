package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity.StartActivity;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.wortise.ads.appopen.AppOpenAd;
import com.wortise.ads.banner.BannerAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdLoadError;
import unnamed.AdLoadRunner;
import unnamed.AdManagerRequest;
import unnamed.AdPlacementConfig;
import unnamed.AdRequest;
import unnamed.AdShowError;
import unnamed.AdSizeHelper;
import unnamed.AdViewBinder;
import unnamed.AdViewListener;
import unnamed.NativeAdContent;

/**
 * Holds the shared ad state for the app. Every method acts only when adConfigs has at least one
 * entry, and always reads its settings from entry 0. The loaded flags and ad views are static, so
 * all instances share them. Nothing in this class sets a flag back to false.
 */
public class AdManager {

    public static AdManager instance;
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public SharedPreferences prefs;
    public boolean adDisplayed;
    public boolean adsLoading;
    public boolean adsDisabled;
    public int adIndex;
    public AdLoadRunner adLoader = null;
    public AdLoadRunner adxAppOpen = null;
    public static Context appContext;
    public AdPlacementConfig adConfigHolder;
    /**
     * Called once when a full-screen app-open flow ends, whether an ad was dismissed or none was
     * shown.
     */
    public interface AdCloseListener {
        void onDismiss2();
    }

    public static Animation fadeAnimation;

    //Banner
    public static AdView admobBanner;
    public static AdManagerAdView adManagerBanner;
    public static com.facebook.ads.AdView facebookBanner;
    public static BannerAd wortiseBanner;
    public static MaxAdView appLovinBanner;
    public static BannerView huaweiBanner;

    /**
     * Banner flags, one per network. Each is set to true only when that network's banner loads.
     */
    public static boolean admobBannerLoaded, adManagerBannerLoaded, fbBannerLoaded, wortiseBannerLoaded, huaweiBannerLoaded, applovinBannerLoaded;

    //Medium Banner
    public static AdView admobMediumAd;
    public static AdManagerAdView adManagerMediumAd;
    public static com.facebook.ads.AdView fbMediumAd;
    public static MaxAdView nativeAppLovinAdViewOne;
    public static BannerAd wortiseMediumAd;
    public static BannerView huaweiMediumAd;

    /**
     * Medium rectangle flags. A true value makes loadBannerChain skip that network.
     */
    public static boolean admobMediumLoaded, adManagerMediumLoaded, fbMediumLoaded, wortiseMediumLoaded, huaweiMediumLoaded, applovinMediumLoaded;

    //Native
    public static NativeAdContent googleFbNativeAdConfig;
    public static NativeAdContent googleBannerAdConfig;
    public static NativeAdContent googleSmallNativeAdConfig;
    public static NativeAdContent smallNativeAd;
    public static NativeAdContent secondSmallNativeAd;
    public static NativeAdContent nativeAdX;

    public static boolean rewardedLoaded, interstitialLoaded, videoInterstitialLoaded, interstitialLoading, nativeLoaded, nativeLoading, rewardedLoading;

    //for app open
    public static AppOpenAd wortiseAppOpen;
    /**
     * The first two flags track the AdMob and Ad Manager app-open loads in the chains below.
     * appOpenLoaded tracks the Wortise one.
     */
    public static boolean admobInterstitialLoaded, adManagerInterstitialLoaded, appOpenLoaded;
    /**
     * The single pending dismiss listener shared by every app-open path. Each path sets it to null
     * after calling it.
     */
    public static AdCloseListener callback;

    /**
     * Preloads a 300x250 medium rectangle through the order AdMob, Ad Manager, Facebook, Wortise,
     * Huawei, AppLovin. Each network is tried only from the previous one's failure callback, and
     * each is skipped if its flag shows it already loaded. The views are kept in static fields and
     * are never added to a layout here.
     */
    @SuppressLint("MissingPermission")
    public void loadBannerChain(){

        if(adConfigs!=null&&adConfigs.size()>0) {
            if (admobMediumLoaded){
                return;
            }
            admobMediumAd = new AdView(appContext);
            admobMediumAd.setAdSize(AdSizeHelper.MEDIUM_RECTANGLE);
            admobMediumAd.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            AdRequest admobAdRequest = new AdRequest.Builder().build();
            admobMediumAd.loadAd(admobAdRequest);
            admobMediumAd.setAdListener(new AdViewListener() {
                @Override
                public void onAdFailedToLoad(AdLoadError loadAdError) {
                    // Code to be executed when an ad request fails.
                    if (adManagerMediumLoaded){
                        return;
                    }
                    adManagerMediumAd = new AdManagerAdView(appContext);
                    adManagerMediumAd.setAdSize(AdSizeHelper.MEDIUM_RECTANGLE);
                    adManagerMediumAd.setAdUnitId(adConfigs.get(0).getAdxBannerId());
                    AdManagerRequest adManagerRequest = new AdManagerRequest.Builder().build();
                    adManagerMediumAd.loadAd(adManagerRequest);
                    adManagerMediumAd.setAdListener(new AdViewListener() {
                        @Override
                        public void onAdFailedToLoad(AdLoadError loadAdError) {
                            if (fbMediumLoaded){
                                return;
                            }
                            fbMediumAd = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.RECTANGLE_HEIGHT_250);
                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback
                                    new StringBuilder().append("Fb mediam ragtangal onError: ").append(adError.getErrorCode());
                                    if (wortiseMediumLoaded){
                                        return;
                                    }
                                    wortiseMediumAd = new BannerAd(appContext);
                                    wortiseMediumAd.setAdSize(com.wortise.ads.AdSize.HEIGHT_250);
                                    wortiseMediumAd.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                                    wortiseMediumAd.loadAd();
                                    wortiseMediumAd.setListener(new BannerAd.Listener() {
                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {

                                            wortiseMediumLoaded = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {

                                            new StringBuilder().append("Wortise Medium Ragtangal onError: ").append(adError);
                                            if (huaweiMediumLoaded){
                                                return;
                                            }
                                            huaweiMediumAd = new BannerView(appContext);
                                            huaweiMediumAd.setAdId(adConfigs.get(0).getHuaweiBannerId());
                                            huaweiMediumAd.setBannerAdSize(BannerAdSize.BANNER_SIZE_300_250);
                                            // Set the ad parameters for the BannerView.
                                            AdParam adParam = new AdParam.Builder().build();
                                            // Load a banner ad.
                                            huaweiMediumAd.loadAd(adParam);
                                            // Set an ad status listener.
                                            huaweiMediumAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    new StringBuilder().append("Huawei Medium Ragtangal onError: ").append(errorCode);
                                                    if (applovinMediumLoaded) {
                                                        return;
                                                    }

                                                    nativeAppLovinAdViewOne = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    int width = 320;
                                                    int heightPx = 250;

                                                    // FrameLayout.LayoutParams takes raw pixels, not dp,
                                                    // so the on-screen size of this view depends on
                                                    // screen density.
                                                    nativeAppLovinAdViewOne.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                                                    nativeAppLovinAdViewOne.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdExpanded(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdCollapsed(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdLoaded(final MaxAd ad) {
                                                            applovinMediumLoaded = true;
                                                        }

                                                        @Override
                                                        public void onAdDisplayed(final MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdHidden(final MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdClicked(final MaxAd ad) {

                                                        }

                                                        // AppLovin is the last step. A failure here ends the
                                                        // medium rectangle chain with nothing loaded and no
                                                        // retry.
                                                        @Override
                                                        public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

                                                        }
                                                    });

                                                    nativeAppLovinAdViewOne.loadAd();
                                                }
                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiMediumLoaded = true;
                                                }
                                            });
                                        }

                                        @Override
                                        public void onBannerClicked(BannerAd bannerAd) {

                                        }

                                    });
                                }


                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Replaces the field with the Ad instance the callback passes
                                    // back.
                                    fbMediumAd = (com.facebook.ads.AdView) ad;
                                    fbMediumLoaded = true;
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
                            // The Facebook listener is attached through the load config rather
                            // than a setter, so it is in place before the request starts.
                            fbMediumAd.loadAd(fbMediumAd.buildLoadAdConfig().withAdListener(adListener).build());
                        }
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adManagerMediumLoaded = true;
                        }
                    });
                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    admobMediumLoaded = true; // Mark the ad as successfully loaded
                }
            });
        }
    }

    /**
     * Adds a small native ad for the named network to container. The name is matched
     * case-insensitively. An unknown name, or an empty adConfigs, adds nothing.
     */
    @SuppressLint("MissingPermission")
    public void showNativeAd2(String adNetwork, ViewGroup container) {

        if(adConfigs!=null&&adConfigs.size()>0) {
            if (adNetwork.equalsIgnoreCase("admob")) {

                AdViewBinder admobNativeAd = new AdViewBinder(appContext);
                admobNativeAd.showSmallNativeAd(container);

            } else if (adNetwork.equalsIgnoreCase("fb")) {

                AdViewBinder fbNativeAd = new AdViewBinder(appContext);
                fbNativeAd.showSmallNativeAdOnFailed(container);

            } else if (adNetwork.equalsIgnoreCase("wortise")) {

                AdViewBinder wortiseNativeAd = new AdViewBinder(appContext);
                wortiseNativeAd.showSmallNativeAdOnRetry(container);


            } else if (adNetwork.equalsIgnoreCase("applovin")) {

                AdViewBinder applovinNativeAd = new AdViewBinder(appContext);
                applovinNativeAd.showSmallNativeAdOnLoaded(container);

            } else if (adNetwork.equalsIgnoreCase("huawei")) {

                AdViewBinder huaweiNativeAd = new AdViewBinder(appContext);
                huaweiNativeAd.showSmallNativeAdOnClicked(container);

            }else if (adNetwork.equalsIgnoreCase("local")){
                // Inflated without a parent, so the root's layout_ attributes are dropped and the
                // container's default params apply on addView.
                ViewGroup smallnative = (ViewGroup) LayoutInflater.from(appContext).inflate(R.layout.local_small_native_ad, null);
                container.addView(smallnative);

                //Binding Views
                AdViewBinder localNativeAd = new AdViewBinder(appContext);
                localNativeAd.bindSmallNative(smallnative);
            }
        }

    }

    /**
     * StartActivity starts only after the app-open flow reports dismissal, whether the ad was
     * shown, replaced by the local dialog, or turned off.
     */
    public void openStartActivity() {
        if(adConfigs!=null&&adConfigs.size()>0) {
            AdManager.getInstance(appContext).showAppOpenAd(adConfigs.get(0).getSplashAd(), new AdCloseListener() {
                @Override
                public void onDismiss2() {
                    appContext.startActivity(new Intent(appContext, StartActivity.class));
                }
            });
        }
    }

    /**
     * Adds a small native banner for the named network to container. It uses the same
     * case-insensitive matching as showNativeAd2, and an unknown name adds nothing.
     */
    public void showNativeBanner(String adNetwork, ViewGroup container) {

        if(adConfigs!=null&&adConfigs.size()>0) {
            if (adNetwork.equalsIgnoreCase("admob")) {

                AdViewBinder admobNativeBanner = new AdViewBinder(appContext);
                admobNativeBanner.showSmallNativeBanner(container);

            } else if (adNetwork.equalsIgnoreCase("fb")) {

                AdViewBinder fbNativeBanner = new AdViewBinder(appContext);
                fbNativeBanner.showSmallNativeBannerOnLoaded(container);

            } else if (adNetwork.equalsIgnoreCase("wortise")) {

                AdViewBinder wortiseNativeBanner = new AdViewBinder(appContext);
                wortiseNativeBanner.showSmallNativeBannerOnFailed(container);


            } else if (adNetwork.equalsIgnoreCase("applovin")) {

                AdViewBinder applovinNativeBanner = new AdViewBinder(appContext);
                applovinNativeBanner.showSmallNativeBannerOnRetry(container);

            } else if (adNetwork.equalsIgnoreCase("huawei")) {

                AdViewBinder huaweiNativeBanner = new AdViewBinder(appContext);
                huaweiNativeBanner.showSmallNativeBannerOnClicked(container);

            }else if (adNetwork.equalsIgnoreCase("local")){
                // Inflated without a parent, so the container's default layout params apply.
                ViewGroup smallnativebanner = (ViewGroup) LayoutInflater.from(appContext).inflate(R.layout.local_small_native_banner, null);
                container.addView(smallnativebanner);
                //Binding Views
                AdViewBinder localBanner = new AdViewBinder(appContext);
                localBanner.bindSmallNativeBanner(smallnativebanner);

            }
        }

    }


    /**
     * Stores the listener in the static callback, so only one dismiss listener is pending at a
     * time and a later call replaces an earlier one. "off" reports dismissal at once. Any other
     * unrecognised network name leaves the callback set and never calls it here. An empty
     * adConfigs does the same.
     */
    public void showAppOpenAd(String adNetwork, AdCloseListener listener) {
        callback = listener;
        if(adConfigs!=null&&adConfigs.size()>0) {
            adConfigHolder = new AdPlacementConfig() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the callback after the call makes sure the listener runs at most
                    // once, even when several dismiss paths fire.
                    if (AdManager.callback != null) {
                        AdManager.callback.onDismiss2();
                        AdManager.callback = null;
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdShowError adError) {

                    showLocalAppOpenDialog(listener);
                }
                @Override
                public void onAdShowedFullScreenContent() {
                }
            };

            if (adNetwork.equalsIgnoreCase("admob")) {
                loadAdmobAppOpen(listener);
            } else if (adNetwork.equalsIgnoreCase("wortise")) {
                loadWortiseAppOpen(listener);
            }
            else if (adNetwork.equalsIgnoreCase("local")) {
                showLocalAppOpenDialog(listener);
            } else if (adNetwork.equalsIgnoreCase("off")) {
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        }
    }

    public void loadAdmobAppOpen( AdCloseListener listener) {
        callback = listener;
        if(adConfigs!=null&&adConfigs.size()>0) {
            AdMobOpenLoadCallback appOpenLoadCallback = new AdMobOpenLoadCallback(this, listener);
            AdLoadRunner.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(), 1, appOpenLoadCallback);
        }
    }

    /**
     * This uses a local AppOpenAd, so the static wortiseAppOpen field is not updated by this path.
     */
    public void loadWortiseAppOpen(AdCloseListener listener){
        callback = listener;

        if(adConfigs!=null&&adConfigs.size()>0) {
            AppOpenAd wortiseAppOpen = new AppOpenAd(appContext, adConfigs.get(0).getWortiseAppOpenId());
            wortiseAppOpen.loadAd();
            wortiseAppOpen.setListener(new WortiseOpenListener(this, listener));
        }
    }

    /**
     * Preloads an app-open ad through the chain AdMob, then Ad Manager, then Wortise. Each step
     * starts only from the previous step's failure callback. A step is skipped when its own loaded
     * flag is already true.
     */
    public void loadAppOpenFallback() {

        if(adConfigs!=null&&adConfigs.size()>0) {

            if (admobInterstitialLoaded) {
                return;
            }

            AdLoadRunner.LoadCallback adLoadCallback = new AdLoadRunner.LoadCallback() {
                @Override
                public void onAdLoaded(AdLoadRunner adLoader) {
                    super.onAdLoaded(adLoader);
                    // This writes through the static instance, not this, so instance must be set
                    // before any load completes.
                    instance.adLoader = adLoader;
                    admobInterstitialLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(AdLoadError adError) {
                    super.onAdFailedToLoad(adError);
                    new StringBuilder().append("Admob Open Failed").append(adError.getMessage());

                    if (adManagerInterstitialLoaded) {
                        return;
                    }

                    AdLoadRunner.LoadCallback adLoadCallback = new AdLoadRunner.LoadCallback() {
                        @Override
                        public void onAdLoaded(AdLoadRunner adLoader) {
                            super.onAdLoaded(adLoader);
                            instance.adxAppOpen = adLoader;
                            adManagerInterstitialLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(AdLoadError adError) {
                            super.onAdFailedToLoad(adError);
                            new StringBuilder().append("Adx Open Failed").append(adError.getMessage());

                            if (appOpenLoaded) {
                                return;
                            }

                        wortiseAppOpen = new AppOpenAd(appContext, adConfigs.get(0).getWortiseAppOpenId());
                        wortiseAppOpen.loadAd();
                        wortiseAppOpen.setListener(new AppOpenAd.Listener() {
                            @Override
                                public void onAppOpenLoaded(AppOpenAd ad) {

                                    wortiseAppOpen = ad;
                                    appOpenLoaded = true;
                                }

                                @Override
                                public void onAppOpenDismissed(AppOpenAd ad) {
                                    // The pending listener is called and cleared before preloading
                                    // again, so a new load cannot trigger it a second time.
                                    if (callback!=null) {
                                        callback.onDismiss2();
                                        callback = null;
                                    }
                                    loadAppOpenFallback();
                                }

                                @Override
                                public void onAppOpenShown(AppOpenAd ad) {

                                }

                                @Override
                                public void onAppOpenFailed(AppOpenAd ad, com.wortise.ads.AdError error) {
                                    loadAppOpenFallback();
                                }

                                @Override
                                public void onAppOpenClicked(AppOpenAd ad) {

                                }
                            });
                        }
                    };
                    AdLoadRunner.load(appContext, adConfigs.get(0).getAdxAppOpenId(), getAdManagerRequest(), 1, adLoadCallback);
                }
            };
            AdLoadRunner.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(), 1, adLoadCallback);
        }

    }

    /**
     * Runs the same app-open chain in the opposite order: Wortise, then AdMob, then Ad Manager. An
     * Ad Manager failure re-enters at Wortise, so the loop goes on until some network loads.
     */
    public void loadWortiseAppOpenChain(){

        if(adConfigs!=null&&adConfigs.size()>0) {

            if (appOpenLoaded) {
                return;
            }
            wortiseAppOpen = new AppOpenAd(appContext, adConfigs.get(0).getWortiseAppOpenId());
            wortiseAppOpen.loadAd();
            wortiseAppOpen.setListener(new AppOpenAd.Listener() {
                @Override
                public void onAppOpenLoaded(AppOpenAd ad) {

                    wortiseAppOpen = ad;
                    appOpenLoaded = true;
                }

                @Override
                public void onAppOpenDismissed(AppOpenAd ad) {
                    if (callback != null) {
                        callback.onDismiss2();
                        callback = null;
                    }

                    // The reload returns at once while appOpenLoaded is still true, so a dismissed
                    // ad is not replaced by this call alone.
                    loadWortiseAppOpenChain();
                }

                @Override
                public void onAppOpenShown(AppOpenAd ad) {

                }

                @Override
                public void onAppOpenFailed(AppOpenAd ad, com.wortise.ads.AdError error) {

                    // The chain stops here once an AdMob app-open ad is held, even though the
                    // Wortise load failed.
                    if (admobInterstitialLoaded) {
                        return;
                    }

                    AdLoadRunner.LoadCallback adLoadCallback = new AdLoadRunner.LoadCallback() {
                        @Override
                        public void onAdLoaded(AdLoadRunner adLoader) {
                            super.onAdLoaded(adLoader);
                            instance.adLoader = adLoader;
                            admobInterstitialLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(AdLoadError adError) {
                            super.onAdFailedToLoad(adError);
                            new StringBuilder().append("Admob Open Failed").append(adError.getMessage());

                            if (adManagerInterstitialLoaded) {
                                return;
                            }

                            AdLoadRunner.LoadCallback adLoadCallback = new AdLoadRunner.LoadCallback() {
                                @Override
                                public void onAdLoaded(AdLoadRunner adLoader) {
                                    super.onAdLoaded(adLoader);
                                    instance.adxAppOpen = adLoader;
                                    adManagerInterstitialLoaded = true;
                                }

                                @Override
                                public void onAdFailedToLoad(AdLoadError adError) {
                                    super.onAdFailedToLoad(adError);
                                    new StringBuilder().append("Adx Open Failed").append(adError.getMessage());
                                    loadWortiseAppOpenChain();

                                }
                            };
                            AdLoadRunner.load(appContext, adConfigs.get(0).getAdxAppOpenId(), getAdManagerRequest(), 1, adLoadCallback);
                        }
                    };
                    AdLoadRunner.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(), 1, adLoadCallback);
                }

                @Override
                public void onAppOpenClicked(AppOpenAd ad) {

                }
            });

        }

    }


    /**
     * Shows a full-screen translucent dialog that promotes the app named in adConfigs entry 0.
     * Closing it through the continue button fires the pending callback once.
     */
    public final void showLocalAppOpenDialog(AdCloseListener listener) {
        callback = listener;
        final Dialog dialog = new Dialog(appContext, android.R.style.Theme_Translucent_NoTitleBar);
        LayoutInflater inflater = LayoutInflater.from(appContext);
        View dialogView = inflater.inflate(R.layout.local_appopen, null);
        dialog.setContentView(dialogView);
        // The dialog cannot be cancelled, so the back key does not close it. Only the continue
        // button dismisses it.
        dialog.setCancelable(false);
        // The size is set after setContentView so the window fills the screen around the
        // translucent theme.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout llPersonalAd = dialog.findViewById(R.id.llPersonalAd);
        TextView install = dialog.findViewById(R.id.install);
        LinearLayout llContinueApp = dialog.findViewById(R.id.ll_continue_app);

        TextView txtAppName = dialog.findViewById(R.id.txt_appname);
        ImageView appIcon = dialog.findViewById(R.id.app_icon);
        ImageView adBanner = dialog.findViewById(R.id.ad_banner);
        TextView adBody = dialog.findViewById(R.id.ad_body);



        // Any exception while filling the views is swallowed so the dialog still shows. Fields
        // after the failing step stay at their layout defaults.
        try {
            com.bumptech.glide.Glide.with(appContext)
                    .load(adConfigs.get(0).getNewAppIcon())
                    .into(appIcon);

            com.bumptech.glide.Glide.with(appContext)
                    .load(adConfigs.get(0).getNewAppBanner())
                    .into(adBanner);

            txtAppName.setText(adConfigs.get(0).getNewAppName());
            txtAppName.setSelected(true);

            adBody.setText(adConfigs.get(0).getNewAppBody());
            adBody.setSelected(true);

            install.setText("Install");

        }
        catch (Exception ex){

        }



        install.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                // A malformed link, or no app to handle it, is caught and printed. The dialog
                // stays open in either case.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adConfigs.get(0).getNewAppLink()));
                    // NEW_TASK is needed because the activity is started from a Context that may
                    // not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        llPersonalAd.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adConfigs.get(0).getNewAppLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        llContinueApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Both the continue button and any other dismissal route end here. The callback is cleared
        // after use, so it fires only once.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (AdManager.callback != null) {
                    AdManager.callback.onDismiss2();
                    AdManager.callback = null;
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds a new empty request on each call, so no request state is shared between loads.
     */
    public final AdManagerRequest getAdManagerRequest() {
        return new AdManagerRequest.Builder().build();
    }

    /**
     * Builds a new empty request on each call.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

}
