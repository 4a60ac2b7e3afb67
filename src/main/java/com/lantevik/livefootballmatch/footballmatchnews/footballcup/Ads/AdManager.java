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
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.wortise.ads.appopen.AppOpenAd;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.f2;
import unnamed.k7;
import unnamed.t50;
import unnamed.u1;
import unnamed.uw0;
import unnamed.wf0;

// Holds the shared ad state, the banner fallback chains across admob, ad manager, facebook,
// wortise, huawei and applovin, plus the local install-ad dialog.
public class AdManager {
    /**
     * getInstance creates this lazily. The constructor is public, and it also overwrites the
     * static appContext.
     */
    public static AdManager instance;
    public static Context appContext;
    public static AdCloseListener callback;
    public static Animation fadeAnimation;

    public k7 adLoader = null;
    public k7 adxAppOpen = null;

    public t50 adConfigHolder;

    public boolean adsLoading;
    public boolean adsDisabled;
    public boolean adDisplayed;
    public int adIndex;
    public SharedPreferences prefs;

    /**
     * This list is static and shared across instances. The code here reads only the first entry,
     * so that entry decides which ad unit ids and install-ad content are used.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    // Banner fallback chain views and their loaded flags
    public static boolean admobLoaded;
    public static boolean adManagerLoaded;
    public static boolean facebookLoaded;
    public static boolean wortiseLoaded;
    public static boolean huaweiLoaded;
    public static boolean applovinLoaded;
    public static AdView admobBanner2;
    public static AdManagerAdView adManagerBanner2;
    public static com.facebook.ads.AdView facebookBanner2;
    public static BannerAd wortiseBanner2;
    public static BannerView huaweiBanner2;
    public static MaxAdView appLovinAdView;

    public static boolean admobBannerLoaded;
    public static boolean adManagerBannerLoaded;
    public static boolean bannerFbLoaded;
    public static boolean wortiseBannerLoaded;
    public static boolean huaweiBannerLoaded;
    public static boolean appLovinBannerReady;
    public static AdView admobBanner;
    public static AdManagerAdView adManagerBanner;
    public static com.facebook.ads.AdView facebookBanner;
    public static BannerAd wortiseBanner;
    public static BannerView huaweiBanner;
    public static MaxAdView appLovinBanner;

    public static boolean primaryNativeLoaded;
    public static boolean primaryNativeBannerLoaded;
    public static boolean primaryNativeSmallLoaded;
    public static uw0 primaryNativeAd;
    public static uw0 primaryNativeBannerAd;
    public static uw0 primaryNativeSmallAd;

    public static boolean secondaryNativeLoaded;
    public static boolean secondaryNativeBannerLoaded;
    public static boolean secondaryNativeSmallLoaded;
    public static uw0 secondaryNativeAd;
    public static uw0 secondaryNativeBannerAd;
    public static uw0 secondaryNativeSmallAd;

    public static boolean facebookNativeBannerLoaded;
    public static boolean facebookNativeLoaded;
    public static NativeBannerAd facebookBannerAd;
    public static NativeAd facebookNative;

    public static boolean googleNativeLoaded;
    public static boolean googleBannerNativeLoaded;
    public static boolean googleSmallNativeLoaded;
    public static GoogleNativeAd googleNativeAd;
    public static GoogleNativeAd googleBannerAd;
    public static GoogleNativeAd googleSmallNativeAd;

    public static uw0 tertiaryNativeAd;
    public static uw0 tertiaryNativeBannerAd;
    public static uw0 tertiaryNativeSmallAd;

    public static boolean applovinNativeLoaded;
    public static boolean appLovinSmallBannerLoaded;
    public static boolean appLovinSmallNativeLoaded;
    public static MaxNativeAdView appLovinNativeView;
    public static MaxNativeAdView appLovinSmallBannerView;
    public static MaxNativeAdView appLovinSmallNativeView;

    public static boolean huaweiNativeLoaded;
    public static boolean huaweiSmallNativeLoaded;
    public static boolean huaweiNativeBannerLoaded;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiBannerAd;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd;

    public static boolean admobInterstitialLoaded;
    public static boolean adManagerInterstitialLoaded;
    public static boolean facebookInterstitialReady;
    public static wf0 admobInterstitial;
    public static u1 admobRewarded;
    public static InterstitialAd facebookInterstitial;
    public static com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static com.huawei.hms.ads.InterstitialAd huaweiInterstitial;

    public static boolean appOpenLoaded;
    public static boolean appOpenShowing;
    public static boolean appOpenRequested;
    public static AppOpenAd wortiseAppOpen;

    /**
     * Preferences live in a private file named after the package, so every AdManager built in this
     * app shares one store.
     */
    public AdManager(Context context) {
        appContext = context;
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * appContext is replaced on every call, even when the instance already exists. The dialog and
     * the banner chains use whichever context was passed last, while prefs stays bound to the
     * first one.
     */
    public static AdManager getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * The install-ad dialog calls this once, when it closes.
     */
    public interface AdCloseListener {
        void onDismiss2();
    }

    public void showNativeAdDialog(AdCloseListener callback) {
        // The callback is held in a static field. A second call before the first dialog closes
        // replaces the pending callback, and whichever dialog is dismissed first runs it.
        AdManager.callback = callback;
        Dialog dialog = new Dialog(appContext, R.style.FullWidth_Dialog);
        View dialogView = LayoutInflater.from(appContext).inflate(R.layout.local_inter_ad, null);
        dialog.setContentView(dialogView);
        // With cancel disabled, a back press or an outside tap does not close the dialog. In this
        // code only the ad_close tap calls dismiss.
        dialog.setCancelable(false);

        // This is set after setContentView so the window fills the screen. The transparent
        // background leaves the layout to draw its own backdrop.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The animation is kept in a static field, so each dialog replaces the one a previous
        // dialog used.
        fadeAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_in_bottom);

        CardView cvTopAd = dialog.findViewById(R.id.cvTopAd);
        RelativeLayout lat1 = dialog.findViewById(R.id.lat1);
        TextView install = dialog.findViewById(R.id.install);
        LinearLayout ad_close = dialog.findViewById(R.id.ad_close);
        TextView appname = dialog.findViewById(R.id.appname);
        ImageView appicon = dialog.findViewById(R.id.app_icon);
        ImageView ad_banner = dialog.findViewById(R.id.ad_banner);
        TextView ad_body = dialog.findViewById(R.id.ad_body);

        cvTopAd.startAnimation(fadeAnimation);

        // All reads of adConfigs.get(0) sit in one catch-all block. With an empty list the first
        // get throws and the rest is skipped. The dialog still opens, showing the layout's own
        // icon, banner and texts, including the install label.
        try {
            Glide.with(appContext)
                    .load(adConfigs.get(0).getNewAppIcon())
                    .into(appicon);

            Glide.with(appContext)
                    .load(adConfigs.get(0).getNewAppBanner())
                    .into(ad_banner);

            appname.setText(adConfigs.get(0).getNewAppName());
            // Selecting the view lets a marquee ellipsize scroll, if the layout sets one.
            // Unselected text stays still.
            appname.setSelected(true);

            ad_body.setText(adConfigs.get(0).getNewAppBody());
            ad_body.setSelected(true);
            install.setText("Install");

        }catch (Exception e){

        }

        install.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adConfigs.get(0).getNewAppLink()));
                    // appContext need not be an Activity, and starting an activity from a
                    // non-activity context requires a new task. Any failure is printed and the
                    // dialog stays open, for example an empty config list, a null link, or no app
                    // that can view the URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }            }
        });

        // The whole ad area opens the same link as the install button.
        lat1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adConfigs.get(0).getNewAppLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ad_close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the field after the call makes the callback run at most once, even if a
                // later dismiss event arrives.
                if (AdManager.callback != null) {
                    AdManager.callback.onDismiss2();
                    AdManager.callback = null;
                }
            }
        });
        dialog.show();
    }

    // Admob banner first, then ad manager, facebook, wortise, huawei and applovin as fallbacks.
    @SuppressLint("MissingPermission")
    public void loadAdmobBannerChain() {
        // Every chain reads only index 0 of adConfigs. With a null or empty list the method does
        // nothing.
        if (adConfigs != null && adConfigs.size() > 0) {
            // Once an admob banner has filled, calling this again creates no new view, and the
            // loaded admobBanner2 is kept.
            if (admobLoaded) {
                return;
            }
            // Each run replaces admobBanner2, so this class no longer references a view from an
            // earlier run that has not finished.
            admobBanner2 = new AdView(appContext);
            admobBanner2.setAdSize(f2.f(appContext, -1));
            admobBanner2.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

            AdRequest bannerTopRequest = new AdRequest.Builder().build();
            admobBanner2.loadAd(bannerTopRequest);

            admobBanner2.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // Returning here ends the whole chain, not only this step. If ad manager has
                    // filled once before, a later admob failure tries no facebook, wortise, huawei
                    // or applovin banner.
                    if (adManagerLoaded) {
                        return;
                    }

                    adManagerBanner2 = new AdManagerAdView(appContext);
                    adManagerBanner2.setAdSize(f2.f(appContext, -1));
                    adManagerBanner2.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                    AdManagerAdRequest bannerTopRequest = new AdManagerAdRequest.Builder().build();
                    adManagerBanner2.loadAd(bannerTopRequest);

                    adManagerBanner2.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // The facebook step checks no loaded flag. Every ad manager failure
                            // builds and loads a fresh facebook view into facebookBanner2,
                            // replacing the previous one.
                            facebookBanner2 = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);

                            com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Facebook Banner failed to load
                                    new StringBuilder().append("Fb banner onError: ").append(adError.getErrorCode());
                                    if (wortiseLoaded) {
                                        return;
                                    }

                                    wortiseBanner2 = new com.wortise.ads.banner.BannerAd(appContext);
                                    wortiseBanner2.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                                    wortiseBanner2.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                                    wortiseBanner2.loadAd();
                                    wortiseBanner2.setListener(new com.wortise.ads.banner.BannerAd.Listener() {
                                        @Override
                                        public void onBannerFailed(com.wortise.ads.banner.BannerAd bannerAd, com.wortise.ads.AdError adError) {
                                            new StringBuilder().append("Wortise banner onError: ").append(adError);
                                            if (huaweiLoaded) {
                                                return;
                                            }

                                            huaweiBanner2 = new BannerView(appContext);
                                            huaweiBanner2.setAdId(AdManager.adConfigs.get(0).getHuaweiBannerId());
                                            huaweiBanner2.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
                                            AdParam adParam = new AdParam.Builder().build();
                                            huaweiBanner2.loadAd(adParam);
                                            huaweiBanner2.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    new StringBuilder().append("Huawei banner onError: ").append(errorCode);
                                                    if (applovinLoaded) {
                                                        return;
                                                    }

                                                    appLovinAdView = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    // FrameLayout.LayoutParams takes pixels, so 320 by
                                                    // 50 here is in px, not dp. On a screen with density
                                                    // 3 it covers about 107 by 17 dp.
                                                    appLovinAdView.setLayoutParams(new FrameLayout.LayoutParams(320, 50));
                                                    appLovinAdView.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd ad) {
                                                            // Success is recorded only in this flag. Load
                                                            // failures below do nothing, which leaves the flag
                                                            // false for the next run.
                                                            applovinLoaded = true;
                                                        }

                                                        @Override
                                                        public void onAdDisplayed(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdHidden(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdClicked(MaxAd ad) {

                                                        }

                                                        // Applovin is the last step, so a failure here
                                                        // leaves this run with no banner. applovinLoaded
                                                        // stays false, and the next call walks the chain
                                                        // again from its first network.
                                                        @Override
                                                        public void onAdLoadFailed(String adUnitId, MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdExpanded(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdCollapsed(MaxAd ad) {

                                                        }
                                                    });
                                                    appLovinAdView.loadAd();
                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiLoaded = true;
                                                }
                                            });
                                        }

                                        @Override
                                        public void onBannerClicked(com.wortise.ads.banner.BannerAd bannerAd) {
                                        }

                                        @Override
                                        public void onBannerLoaded(com.wortise.ads.banner.BannerAd bannerAd) {
                                            wortiseLoaded = true;
                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookLoaded = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Facebook Banner clicked
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Facebook Banner impression logged
                                }
                            };

                            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner2.buildLoadAdConfig()
                                    .withAdListener(fbBannerListener)
                                    .build();

                            facebookBanner2.loadAd(loadAdConfig);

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
    }

    // Facebook banner first, then admob, ad manager, wortise, huawei and applovin as fallbacks.
    public void loadFacebookBannerChain() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // Unlike the admob and huawei chains, no loaded-flag check comes first here. Each call
            // builds a new facebook view and starts a new load, even after a facebook banner has
            // filled.
            facebookBanner2 = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);

            com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Facebook Banner failed to load
                    if (admobLoaded) {
                        return;
                    }

                    admobBanner2 = new AdView(appContext);
                    admobBanner2.setAdSize(f2.f(appContext, -1));
                    admobBanner2.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                    AdRequest bannerTopRequest = new AdRequest.Builder().build();
                    admobBanner2.loadAd(bannerTopRequest);

                    admobBanner2.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            if (adManagerLoaded) {
                                return;
                            }

                            adManagerBanner2 = new AdManagerAdView(appContext);
                            adManagerBanner2.setAdSize(f2.f(appContext, -1));
                            adManagerBanner2.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                            AdManagerAdRequest bannerTopRequest = new AdManagerAdRequest.Builder().build();
                            adManagerBanner2.loadAd(bannerTopRequest);

                            adManagerBanner2.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);

                                    // After ad manager this order skips facebook, which already
                                    // failed at the head of the chain, and moves on to wortise.
                                    if (wortiseLoaded) {
                                        return;
                                    }

                                    wortiseBanner2 = new com.wortise.ads.banner.BannerAd(appContext);
                                    wortiseBanner2.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                                    wortiseBanner2.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                                    wortiseBanner2.loadAd();
                                    wortiseBanner2.setListener(new com.wortise.ads.banner.BannerAd.Listener() {
                                        @Override
                                        public void onBannerFailed(com.wortise.ads.banner.BannerAd bannerAd, com.wortise.ads.AdError adError) {
                                            new StringBuilder().append("Wortise banner onError: ").append(adError);
                                            if (huaweiLoaded) {
                                                return;
                                            }

                                            huaweiBanner2 = new BannerView(appContext);
                                            huaweiBanner2.setAdId(AdManager.adConfigs.get(0).getHuaweiBannerId());
                                            huaweiBanner2.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
                                            AdParam adParam = new AdParam.Builder().build();
                                            huaweiBanner2.loadAd(adParam);
                                            huaweiBanner2.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    new StringBuilder().append("Huawei banner onError: ").append(errorCode);
                                                    if (applovinLoaded) {
                                                        return;
                                                    }

                                                    appLovinAdView = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    appLovinAdView.setLayoutParams(new FrameLayout.LayoutParams(320, 50));
                                                    appLovinAdView.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd ad) {
                                                            applovinLoaded = true;
                                                        }

                                                        @Override
                                                        public void onAdDisplayed(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdHidden(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdClicked(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdLoadFailed(String adUnitId, MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdExpanded(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdCollapsed(MaxAd ad) {

                                                        }
                                                    });
                                                    appLovinAdView.loadAd();
                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiLoaded = true;
                                                }
                                            });
                                        }

                                        @Override
                                        public void onBannerClicked(com.wortise.ads.banner.BannerAd bannerAd) {
                                        }

                                        @Override
                                        public void onBannerLoaded(com.wortise.ads.banner.BannerAd bannerAd) {
                                            wortiseLoaded = true;
                                        }
                                    });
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
                public void onAdLoaded(Ad ad) {
                    facebookLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Facebook Banner clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Facebook Banner impression logged
                }
            };

            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner2.buildLoadAdConfig()
                    .withAdListener(fbBannerListener)
                    .build();

            facebookBanner2.loadAd(loadAdConfig);
        }
    }


    // Huawei banner first, then wortise, admob, ad manager, facebook and applovin as fallbacks.
    public void loadHuaweiBannerChain() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Same early exit as the admob chain: a filled huawei banner is kept and no new
            // request is made.
            if (huaweiLoaded) {
                return;
            }

            huaweiBanner2 = new BannerView(appContext);
            huaweiBanner2.setAdId(adConfigs.get(0).getHuaweiBannerId());
            huaweiBanner2.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
            AdParam adParam = new AdParam.Builder().build();
            huaweiBanner2.loadAd(adParam);
            huaweiBanner2.setAdListener(new com.huawei.hms.ads.AdListener() {
                @Override
                public void onAdFailed(int errorCode) {
                    new StringBuilder().append("Huawei banner onError: ").append(errorCode);
                    // As in the other chains, a set flag also ends the remaining fallbacks. If
                    // wortise filled earlier, admob, ad manager, facebook and applovin are not
                    // tried after a huawei failure.
                    if (wortiseLoaded) {
                        return;
                    }
                     wortiseBanner2 = new com.wortise.ads.banner.BannerAd(appContext);
                    wortiseBanner2.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                    wortiseBanner2.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                    wortiseBanner2.loadAd();
                    wortiseBanner2.setListener(new com.wortise.ads.banner.BannerAd.Listener() {
                        @Override
                        public void onBannerFailed(com.wortise.ads.banner.BannerAd bannerAd, com.wortise.ads.AdError adError) {
                            new StringBuilder().append("Wortise banner onError: ").append(adError);
                            if (admobLoaded) {
                                return;
                            }

                            admobBanner2 = new AdView(appContext);
                            admobBanner2.setAdSize(f2.f(appContext, -1));
                            admobBanner2.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                            AdRequest bannerTopRequest = new AdRequest.Builder().build();
                            admobBanner2.loadAd(bannerTopRequest);

                            admobBanner2.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                    if (adManagerLoaded) {
                                        return;
                                    }

                                    adManagerBanner2 = new AdManagerAdView(appContext);
                                    adManagerBanner2.setAdSize(f2.f(appContext, -1));
                                    adManagerBanner2.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                                    AdManagerAdRequest bannerTopRequest = new AdManagerAdRequest.Builder().build();
                                    adManagerBanner2.loadAd(bannerTopRequest);

                                    adManagerBanner2.setAdListener(new com.google.android.gms.ads.AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);

                                            facebookBanner2 = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);

                                            com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
                                                @Override
                                                public void onError(Ad ad, AdError adError) {
                                                    // Facebook Banner failed to load
                                                    if (applovinLoaded) {
                                                        return;
                                                    }

                                                    appLovinAdView = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    appLovinAdView.setLayoutParams(new FrameLayout.LayoutParams(320, 50));
                                                    appLovinAdView.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd ad) {
                                                            applovinLoaded = true;
                                                        }

                                                        @Override
                                                        public void onAdDisplayed(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdHidden(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdClicked(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdLoadFailed(String adUnitId, MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                                        }

                                                        @Override
                                                        public void onAdExpanded(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdCollapsed(MaxAd ad) {

                                                        }
                                                    });
                                                    appLovinAdView.loadAd();
                                                }

                                                @Override
                                                public void onAdLoaded(Ad ad) {
                                                    facebookLoaded = true;
                                                }

                                                @Override
                                                public void onAdClicked(Ad ad) {
                                                    // Facebook Banner clicked
                                                }

                                                @Override
                                                public void onLoggingImpression(Ad ad) {
                                                    // Facebook Banner impression logged
                                                }
                                            };

                                            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner2.buildLoadAdConfig()
                                                    .withAdListener(fbBannerListener)
                                                    .build();

                                            facebookBanner2.loadAd(loadAdConfig);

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
                        public void onBannerClicked(com.wortise.ads.banner.BannerAd bannerAd) {
                        }

                        @Override
                        public void onBannerLoaded(com.wortise.ads.banner.BannerAd bannerAd) {
                            wortiseLoaded = true;
                        }
                    });
                }

                @Override
                public void onAdLoaded() {
                    huaweiLoaded = true;
                }
            });
        }
    }
}
