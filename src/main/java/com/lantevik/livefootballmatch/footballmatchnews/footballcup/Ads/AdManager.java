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
import android.app.Activity;
import android.widget.Toast;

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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.wortise.ads.appopen.AppOpenAd;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.natives.GoogleNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdBase;
import com.applovin.mediation.MaxAdListener;
import com.facebook.ads.InterstitialAdListener;
import com.safedk.android.utils.Logger;
import com.wortise.ads.WortiseSdk;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity.StartActivity;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AdConfig;
import unnamed.AdConfigHelper;
import unnamed.AdCounterPrefs;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import unnamed.AdMobAppOpenAd;
import com.google.android.gms.ads.AdLoader;
import unnamed.AdConfigService;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import unnamed.AdMobInterstitial;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import unnamed.AdShowError;
import unnamed.AdMobAdSize;
import unnamed.AdViewBinder;
import unnamed.ConfigResponse;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import unnamed.NativeAdContent;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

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
    public static Animation slideInAnimation;

    /**
     * This must be non-null whenever admobAppOpenLoaded is true, and it is cleared after its
     * ad is dismissed.
     */
    public AdMobAppOpenAd admobAppOpen = null;

    /**
     * This must be non-null whenever adxAppOpenLoaded is true, and it is cleared after
     * its ad is dismissed.
     */
    public AdMobAppOpenAd adxAppOpen = null;

    public FullScreenContentCallback appOpenContentCallback;

    /**
     * Unlike the static fields above, these belong to a single AdManager instance, so a flag set
     * on one instance is not seen by another.
     *
     * These three flags belong to each instance, while the Facebook and Google flags are static. A
     * new AdManager starts its Wortise, Huawei and AppLovin checks at false, but it still sees
     * Google and Facebook ads loaded through another instance.
     */
    public boolean huaweiInterstitialLoaded;
    public boolean applovinInterstitialLoaded;
    public boolean wortiseInterstitialLoaded;

    /**
     * Holds the count read from AdCounterPrefs during a show call.
     *
     * Holds the last counter value read from AdCounterPrefs. The stored value, not this field,
     * decides when an ad is shown.
     */
    public int adIndex;
    public SharedPreferences prefs;

    /**
     * This list is static and shared across instances. The code here reads only the first entry,
     * so that entry decides which ad unit ids and install-ad content are used.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    // Banner fallback chain views and their loaded flags
    public static boolean admobBannerLoaded;
    public static boolean adManagerBannerLoaded;
    public static boolean facebookBannerLoaded;
    public static boolean wortiseBannerLoaded;
    public static boolean huaweiBannerLoaded;
    public static boolean appLovinBannerLoaded;
    public static AdView admobBanner;
    public static AdManagerAdView adManagerBanner;
    public static com.facebook.ads.AdView facebookBanner;
    public static BannerAd wortiseBanner;
    public static BannerView huaweiBanner;
    public static MaxAdView appLovinBanner;

    /**
     * Banner flags, one per network. Each is set to true only when that network's banner loads.
     *
     * Medium rectangle flags. A true value makes loadBannerChain skip that network.
     */
    public static boolean admobMrecLoaded;
    public static boolean adManagerMrecLoaded;
    public static boolean facebookMrecLoaded;
    public static boolean wortiseMrecLoaded;
    public static boolean huaweiMrecLoaded;
    public static boolean appLovinMrecLoaded;
    public static AdView admobMrec;
    public static AdManagerAdView adManagerMrec;
    public static com.facebook.ads.AdView facebookMrec;
    public static BannerAd wortiseMrec;
    public static BannerView huaweiMrec;
    public static MaxAdView appLovinMrec;

    public static boolean primaryNativeLoaded;
    public static boolean primaryNativeBannerLoaded;
    public static boolean primaryNativeSmallLoaded;
    public static NativeAdContent primaryNativeAd;
    public static NativeAdContent primaryNativeBannerAd;
    public static NativeAdContent primaryNativeSmallAd;

    public static boolean secondaryNativeLoaded;
    public static boolean secondaryNativeBannerLoaded;
    public static boolean secondaryNativeSmallLoaded;
    public static NativeAdContent secondaryNativeAd;
    public static NativeAdContent secondaryNativeBannerAd;
    public static NativeAdContent secondaryNativeSmallAd;

    /**
     * Shared by the small banner and small native chains. Both store their Facebook result in
     * facebookNativeBannerAd and set this flag, so a Facebook ad loaded by either chain makes the other
     * chain return at its Facebook step without trying Wortise or Huawei.
     *
     * Shared by loadFacebookSmallNativeChain and loadFacebookNativeBannerChain, which both fill facebookNativeBannerAd. Once
     * either one succeeds, both return at their first check and neither walks its chain again.
     *
     * Read and set by both the banner chain and the small native chain, which share
     * facebookNativeBannerAd.
     *
     * facebookNativeBannerLoaded and facebookNativeBannerAd are written by both loadAdmobNativeBannerChain and
     * loadAdmobSmallNativeChain. A Facebook native banner loaded through either chain therefore makes
     * both chains stop at their Facebook stage.
     */
    public static boolean facebookNativeBannerLoaded;

    /**
     * Set when the Facebook native step of loadHuaweiNativeChain delivers facebookNative.
     */
    public static boolean facebookNativeLoaded;
    public static NativeBannerAd facebookNativeBannerAd;

    /**
     * Assigned when the Facebook request is built, before anything loads. It is non-null even
     * while facebookNativeLoaded is false, so test the flag, not the field.
     */
    public static NativeAd facebookNative;

    /**
     * True once wortiseNative and wortiseNativeContent hold the full native chain's Wortise ad.
     */
    public static boolean wortiseNativeLoaded;

    /**
     * Set when the Wortise step of loadFacebookNativeBannerChain delivers wortiseNativeBannerAd.
     *
     * True once wortiseNativeBannerAd and wortiseNativeBannerContent hold the banner chain's Wortise ad.
     */
    public static boolean wortiseNativeBannerLoaded;
    public static boolean wortiseSmallNativeLoaded;

    /**
     * Assigned before loading. Check wortiseNativeLoaded, not null.
     */
    public static GoogleNativeAd wortiseNative;

    /**
     * The three GoogleNativeAd fields are assigned at construction, before load() runs, so
     * non-null does not mean loaded. Use the matching flag instead.
     *
     * Assigned before its load starts, so a non-null value alone does not mean an ad is ready.
     * Check wortiseNativeBannerLoaded.
     */
    public static GoogleNativeAd wortiseNativeBannerAd;

    /**
     * Assigned before loading. Check wortiseSmallNativeLoaded, not null.
     */
    public static GoogleNativeAd wortiseSmallNativeAd;

    public static NativeAdContent tertiaryNativeAd;
    public static NativeAdContent tertiaryNativeBannerAd;
    public static NativeAdContent tertiaryNativeSmallAd;

    public static boolean appLovinNativeLoaded;
    public static boolean appLovinNativeBannerLoaded;
    public static boolean appLovinSmallNativeLoaded;
    public static MaxNativeAdView appLovinNativeView;
    public static MaxNativeAdView appLovinNativeBannerView;
    public static MaxNativeAdView appLovinSmallNativeView;

    /**
     * Each format and network has a loaded flag and an ad field. In every callback shown, the ad
     * field is assigned before its flag becomes true, so a true flag means the matching field
     * holds a loaded ad.
     */
    public static boolean huaweiNativeLoaded;

    /**
     * Set when the Huawei step of loadFacebookSmallNativeChain delivers huaweiSmallNativeAd.
     */
    public static boolean huaweiSmallNativeLoaded;

    /**
     * Set when the Huawei step of loadFacebookNativeBannerChain delivers huaweiNativeBannerAd.
     *
     * True once huaweiNativeBannerAd holds the banner chain's Huawei ad.
     */
    public static boolean huaweiNativeBannerLoaded;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeBannerAd;
    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd;

    /**
     * The first two flags track the AdMob and Ad Manager app-open loads in the chains below.
     * wortiseAppOpenLoaded tracks the Wortise one.
     */
    public static boolean admobAppOpenLoaded;
    public static boolean adxAppOpenLoaded;
    public static boolean facebookInterstitialReady;
    public static AdMobInterstitial admobInterstitial;
    public static RewardedInterstitialAd adxRewarded;
    public static InterstitialAd facebookInterstitial;
    public static com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial;
    public static MaxInterstitialAd applovinInterstitial;
    public static com.huawei.hms.ads.InterstitialAd huaweiInterstitial;

    public static boolean wortiseAppOpenLoaded;
    public static boolean appOpenShowing;
    public static boolean appOpenRequested;
    public static AppOpenAd wortiseAppOpen;

    /**
     * Set by the AdMob-id step of loadFacebookNativeBannerChain together with admobNativeBannerAd.
     *
     * True once admobNativeBannerAd holds the banner chain's AdMob ad.
     *
     * Set once the AdMob step of loadWortiseNativeBannerChain has loaded; it stops that step and the later
     * steps from running again.
     */
    public static boolean admobNativeBannerLoaded;

    /**
     * Set by the AdMob-id step of loadFacebookSmallNativeChain together with admobSmallNativeAd.
     *
     * True once admobSmallNativeAd holds the small native chain's AdMob ad.
     *
     * The small-native counterpart of admobNativeBannerLoaded, set by the AdMob step of
     * loadWortiseSmallNativeChain.
     */
    public static boolean admobSmallNativeLoaded;

    /**
     * Set by the AdMob-id step of loadHuaweiNativeChain together with admobNativeAd.
     *
     * True once admobNativeAd holds the full native chain's AdMob ad.
     */
    public static boolean admobNativeLoaded;
    public static NativeAdContent admobSmallNativeAd;
    public static NativeAdContent nativeBannerAd;
    public static NativeAdContent admobNativeAd;

    /**
     * True once adxNativeBannerAd holds the banner chain's AdX ad.
     */
    public static boolean adxNativeBannerLoaded;

    /**
     * True once adxNativeAd holds the full native chain's AdX ad.
     */
    public static boolean adxNativeLoaded;
    public static NativeAdContent adxSmallNativeAd;
    public static NativeAdContent adxNativeBannerAd;
    public static NativeAdContent adxNativeAd;
    public static NativeAdContent wortiseNativeContent;

    public static NativeAdContent admobNativeBannerAd;

    /**
     * True once adxSmallNativeAd holds the small native chain's AdX ad.
     */
    public static boolean adxSmallNativeLoaded;

    public static NativeAdContent wortiseNativeBannerContent;

    public static NativeAdContent wortiseSmallNativeContent;
    public static boolean smallBannerLoaded = false;
    public static boolean appOpenBackgroundLoaded;
    public static AdManagerAdView adManagerAdView;
    public static boolean admobInterstitialLoaded;
    public static boolean adxRewardedLoaded;
    public static boolean bannerFluidLoaded;
    public static boolean admobNativeSmallLoaded, applovinNativeSmallLoaded;
    public static boolean adxMediumNativeLoaded;
    public static boolean bannerAddLoaded;
    public static boolean admobCustomEventTriggered;
    public static boolean bannerLoaded;
    public static boolean nativeLoaded;
    public static boolean interstitialShown;
    public static boolean adShowing;
    public static NativeAdContent secondSmallNativeAd;
    public static NativeAdContent nativeAdX;

    public static boolean rewardedLoaded, interstitialLoaded, videoInterstitialLoaded, interstitialLoading, nativeLoading, rewardedLoading;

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
     * Called once when the ad, or the local dialog standing in for it, closes or is skipped.
     */
    public interface AdCloseListener {
        void onAdClosed();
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
        slideInAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_in_bottom);

        CardView cvTopAd = dialog.findViewById(R.id.cvTopAd);
        RelativeLayout lat1 = dialog.findViewById(R.id.lat1);
        TextView install = dialog.findViewById(R.id.install);
        LinearLayout ad_close = dialog.findViewById(R.id.ad_close);
        TextView appname = dialog.findViewById(R.id.appname);
        ImageView appicon = dialog.findViewById(R.id.app_icon);
        ImageView ad_banner = dialog.findViewById(R.id.ad_banner);
        TextView ad_body = dialog.findViewById(R.id.ad_body);

        cvTopAd.startAnimation(slideInAnimation);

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
                    AdManager.callback.onAdClosed();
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
            // loaded admobBanner is kept.
            if (admobBannerLoaded) {
                return;
            }
            // Each run replaces admobBanner, so this class no longer references a view from an
            // earlier run that has not finished.
            admobBanner = new AdView(appContext);
            admobBanner.setAdSize(AdMobAdSize.getAdSize(appContext, -1));
            admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

            AdRequest bannerTopRequest = new AdRequest.Builder().build();
            admobBanner.loadAd(bannerTopRequest);

            admobBanner.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // Returning here ends the whole chain, not only this step. If ad manager has
                    // filled once before, a later admob failure tries no facebook, wortise, huawei
                    // or applovin banner.
                    if (adManagerBannerLoaded) {
                        return;
                    }

                    adManagerBanner = new AdManagerAdView(appContext);
                    adManagerBanner.setAdSize(AdMobAdSize.getAdSize(appContext, -1));
                    adManagerBanner.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                    AdManagerAdRequest bannerTopRequest = new AdManagerAdRequest.Builder().build();
                    adManagerBanner.loadAd(bannerTopRequest);

                    adManagerBanner.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // The facebook step checks no loaded flag. Every ad manager failure
                            // builds and loads a fresh facebook view into facebookBanner,
                            // replacing the previous one.
                            facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);

                            com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Facebook Banner failed to load
                                    if (wortiseBannerLoaded) {
                                        return;
                                    }

                                    wortiseBanner = new com.wortise.ads.banner.BannerAd(appContext);
                                    wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                                    wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                                    wortiseBanner.loadAd();
                                    wortiseBanner.setListener(new com.wortise.ads.banner.BannerAd.Listener() {
                                        @Override
                                        public void onBannerFailed(com.wortise.ads.banner.BannerAd bannerAd, com.wortise.ads.AdError adError) {
                                            if (huaweiBannerLoaded) {
                                                return;
                                            }

                                            huaweiBanner = new BannerView(appContext);
                                            huaweiBanner.setAdId(AdManager.adConfigs.get(0).getHuaweiBannerId());
                                            huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
                                            AdParam adParam = new AdParam.Builder().build();
                                            huaweiBanner.loadAd(adParam);
                                            huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    if (appLovinBannerLoaded) {
                                                        return;
                                                    }

                                                    appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    // FrameLayout.LayoutParams takes pixels, so the
                                                    // 320 by 50 dp banner is converted first.
                                                    appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(320), dpToPx(50)));
                                                    appLovinBanner.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd ad) {
                                                            // Success is recorded only in this flag. Load
                                                            // failures below do nothing, which leaves the flag
                                                            // false for the next run.
                                                            appLovinBannerLoaded = true;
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
                                                        // leaves this run with no banner. appLovinBannerLoaded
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
                                                    appLovinBanner.loadAd();
                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiBannerLoaded = true;
                                                }
                                            });
                                        }

                                        @Override
                                        public void onBannerClicked(com.wortise.ads.banner.BannerAd bannerAd) {
                                        }

                                        @Override
                                        public void onBannerLoaded(com.wortise.ads.banner.BannerAd bannerAd) {
                                            wortiseBannerLoaded = true;
                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookBannerLoaded = true;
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

                            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig()
                                    .withAdListener(fbBannerListener)
                                    .build();

                            facebookBanner.loadAd(loadAdConfig);

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adManagerBannerLoaded = true;
                        }
                    });

                }

                @Override
                public void onAdLoaded() {
                    admobBannerLoaded = true;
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
            facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);

            com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Facebook Banner failed to load
                    if (admobBannerLoaded) {
                        return;
                    }

                    admobBanner = new AdView(appContext);
                    admobBanner.setAdSize(AdMobAdSize.getAdSize(appContext, -1));
                    admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                    AdRequest bannerTopRequest = new AdRequest.Builder().build();
                    admobBanner.loadAd(bannerTopRequest);

                    admobBanner.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            if (adManagerBannerLoaded) {
                                return;
                            }

                            adManagerBanner = new AdManagerAdView(appContext);
                            adManagerBanner.setAdSize(AdMobAdSize.getAdSize(appContext, -1));
                            adManagerBanner.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                            AdManagerAdRequest bannerTopRequest = new AdManagerAdRequest.Builder().build();
                            adManagerBanner.loadAd(bannerTopRequest);

                            adManagerBanner.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);

                                    // After ad manager this order skips facebook, which already
                                    // failed at the head of the chain, and moves on to wortise.
                                    if (wortiseBannerLoaded) {
                                        return;
                                    }

                                    wortiseBanner = new com.wortise.ads.banner.BannerAd(appContext);
                                    wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                                    wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                                    wortiseBanner.loadAd();
                                    wortiseBanner.setListener(new com.wortise.ads.banner.BannerAd.Listener() {
                                        @Override
                                        public void onBannerFailed(com.wortise.ads.banner.BannerAd bannerAd, com.wortise.ads.AdError adError) {
                                            if (huaweiBannerLoaded) {
                                                return;
                                            }

                                            huaweiBanner = new BannerView(appContext);
                                            huaweiBanner.setAdId(AdManager.adConfigs.get(0).getHuaweiBannerId());
                                            huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
                                            AdParam adParam = new AdParam.Builder().build();
                                            huaweiBanner.loadAd(adParam);
                                            huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    if (appLovinBannerLoaded) {
                                                        return;
                                                    }

                                                    appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(320), dpToPx(50)));
                                                    appLovinBanner.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd ad) {
                                                            appLovinBannerLoaded = true;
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
                                                    appLovinBanner.loadAd();
                                                }

                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiBannerLoaded = true;
                                                }
                                            });
                                        }

                                        @Override
                                        public void onBannerClicked(com.wortise.ads.banner.BannerAd bannerAd) {
                                        }

                                        @Override
                                        public void onBannerLoaded(com.wortise.ads.banner.BannerAd bannerAd) {
                                            wortiseBannerLoaded = true;
                                        }
                                    });
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adManagerBannerLoaded = true;
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded() {
                            admobBannerLoaded = true;
                        }
                    });

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookBannerLoaded = true;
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

            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig()
                    .withAdListener(fbBannerListener)
                    .build();

            facebookBanner.loadAd(loadAdConfig);
        }
    }


    // Huawei banner first, then wortise, admob, ad manager, facebook and applovin as fallbacks.
    public void loadHuaweiBannerChain() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Same early exit as the admob chain: a filled huawei banner is kept and no new
            // request is made.
            if (huaweiBannerLoaded) {
                return;
            }

            huaweiBanner = new BannerView(appContext);
            huaweiBanner.setAdId(adConfigs.get(0).getHuaweiBannerId());
            huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
            AdParam adParam = new AdParam.Builder().build();
            huaweiBanner.loadAd(adParam);
            huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {
                @Override
                public void onAdFailed(int errorCode) {
                    // As in the other chains, a set flag also ends the remaining fallbacks. If
                    // wortise filled earlier, admob, ad manager, facebook and applovin are not
                    // tried after a huawei failure.
                    if (wortiseBannerLoaded) {
                        return;
                    }
                     wortiseBanner = new com.wortise.ads.banner.BannerAd(appContext);
                    wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                    wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                    wortiseBanner.loadAd();
                    wortiseBanner.setListener(new com.wortise.ads.banner.BannerAd.Listener() {
                        @Override
                        public void onBannerFailed(com.wortise.ads.banner.BannerAd bannerAd, com.wortise.ads.AdError adError) {
                            if (admobBannerLoaded) {
                                return;
                            }

                            admobBanner = new AdView(appContext);
                            admobBanner.setAdSize(AdMobAdSize.getAdSize(appContext, -1));
                            admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                            AdRequest bannerTopRequest = new AdRequest.Builder().build();
                            admobBanner.loadAd(bannerTopRequest);

                            admobBanner.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                    if (adManagerBannerLoaded) {
                                        return;
                                    }

                                    adManagerBanner = new AdManagerAdView(appContext);
                                    adManagerBanner.setAdSize(AdMobAdSize.getAdSize(appContext, -1));
                                    adManagerBanner.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                                    AdManagerAdRequest bannerTopRequest = new AdManagerAdRequest.Builder().build();
                                    adManagerBanner.loadAd(bannerTopRequest);

                                    adManagerBanner.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);

                                            facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);

                                            com.facebook.ads.AdListener fbBannerListener = new com.facebook.ads.AdListener() {
                                                @Override
                                                public void onError(Ad ad, AdError adError) {
                                                    // Facebook Banner failed to load
                                                    if (appLovinBannerLoaded) {
                                                        return;
                                                    }

                                                    appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(320), dpToPx(50)));
                                                    appLovinBanner.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd ad) {
                                                            appLovinBannerLoaded = true;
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
                                                    appLovinBanner.loadAd();
                                                }

                                                @Override
                                                public void onAdLoaded(Ad ad) {
                                                    facebookBannerLoaded = true;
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

                                            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig()
                                                    .withAdListener(fbBannerListener)
                                                    .build();

                                            facebookBanner.loadAd(loadAdConfig);

                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();
                                            adManagerBannerLoaded = true;
                                        }
                                    });

                                }

                                @Override
                                public void onAdLoaded() {
                                    admobBannerLoaded = true;
                                }
                            });
                        }

                        @Override
                        public void onBannerClicked(com.wortise.ads.banner.BannerAd bannerAd) {
                        }

                        @Override
                        public void onBannerLoaded(com.wortise.ads.banner.BannerAd bannerAd) {
                            wortiseBannerLoaded = true;
                        }
                    });
                }

                @Override
                public void onAdLoaded() {
                    huaweiBannerLoaded = true;
                }
            });
        }
    }

    /**
     * Loads a Wortise banner from the first config entry. A success at any step ends the chain
     * because only failure callbacks start the next provider.
     */
    public void loadWortiseBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // wortiseBannerLoaded is also set by the Wortise step of loadApplovinBanner. A Wortise banner loaded
            // through either method makes this call return without loading.
            if (wortiseBannerLoaded) return;

            wortiseBanner = new BannerAd(appContext);

            wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
            wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());

            wortiseBanner.loadAd();

            // On failure, falls back to AdMob, Ad Manager, Facebook, Huawei and AppLovin banners in turn
            wortiseBanner.setListener(new BannerAd.Listener() {
                @Override
                public void onBannerLoaded(BannerAd bannerAd) {
                    wortiseBannerLoaded = true;

                }

                @Override
                public void onBannerClicked(BannerAd bannerAd) {

                }

                @Override
                public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {


                    // Each step returns early once its own flag is set, and that also ends the
                    // chain. If admobBannerLoaded is already true from an earlier load, a Wortise
                    // failure keeps the existing admobBanner and tries no later provider.
                    if (admobBannerLoaded) return;

                    admobBanner = new AdView(appContext);

                    admobBanner.setAdSize(AdMobAdSize.getAdSize(appContext,-1));
                    admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                    AdRequest adRequest = new AdRequest.Builder().build();

                    admobBanner.loadAd(adRequest);
                    admobBanner.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {

                            // adManagerBannerLoaded is shared with loadApplovinBanner. An Ad Manager
                            // banner loaded by either chain stops this step from running again.
                            if (adManagerBannerLoaded) return;
                            adManagerBanner = new AdManagerAdView(appContext);

                            adManagerBanner.setAdSize(AdMobAdSize.getAdSize(appContext,-1));
                            adManagerBanner.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                            AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();

                            adManagerBanner.loadAd(adManagerRequest);
                            adManagerBanner.setAdListener(new AdListener() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);

                                    // This step checks no flag. Every Ad Manager failure creates
                                    // and loads a new Facebook banner and replaces the reference
                                    // in facebookBanner.
                                    facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);


                                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                            // huaweiBannerLoaded is shared with the Huawei step
                                            // of loadApplovinBanner. A Huawei banner loaded by
                                            // either chain makes this step and everything after it
                                            // return.
                                            if (huaweiBannerLoaded) return;


                                            huaweiBanner = new BannerView(appContext);

                                            huaweiBanner.setAdId(  adConfigs.get(0).getHuaweiBannerId());

                                            huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);

                                            AdParam adParam = new AdParam.Builder().build();
                                            huaweiBanner.loadAd(adParam);

                                            huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {

                                                @Override
                                                public void onAdFailed(int errorCode) {

                                                    // appLovinBannerLoaded is the same flag that
                                                    // loadApplovinBanner checks. An AppLovin banner
                                                    // loaded by either path stops the other path from
                                                    // building another one.
                                                    if (appLovinBannerLoaded) return;
                                                    appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    // FrameLayout.LayoutParams takes sizes in pixels, so
                                                    // the 320 by 50 dp banner is converted first.
                                                    appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(320), dpToPx(50)));
                                                    appLovinBanner.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdLoaded(MaxAd maxAd) {
                                                            appLovinBannerLoaded = true;
                                                        }

                                                        // AppLovin is the last step of this chain, so a
                                                        // failure here tries no other provider.
                                                        // appLovinBannerLoaded stays false, so a later Huawei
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
                                                    huaweiBannerLoaded = true;
                                                }
                                            });


                                        }


                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            facebookBannerLoaded  = true;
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
                                    adManagerBannerLoaded = true;
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded() {
                            admobBannerLoaded = true;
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


            facebookNative = new com.facebook.ads.NativeAd(appContext, adConfigs.get(0).getFbNativeId());
            // On failure, falls back to AdMob natives, then Wortise, Huawei and AppLovin natives in turn
            com.facebook.ads.NativeAdListener adListener = new com.facebook.ads.NativeAdListener() {
                @Override
                @SuppressLint("MissingPermission")
                public void onError(Ad ad, AdError adError) {
                    // admobNativeLoaded is set only when the AdMob native on this path loads. Once
                    // it is true, a later Facebook failure stops here and reaches no later
                    // provider.
                    if (admobNativeLoaded) return;
                    AdLoader.Builder builder = new AdLoader.Builder(appContext,adConfigs.get(0).getAdmobNativeId() );

                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd) {
                            // The ad is kept in admobNativeAd and not in a Facebook field.
                            // Code that shows a native ad has to check each provider's field to
                            // find the one that loaded.
                            admobNativeAd = nativeAd;
                            admobNativeLoaded = true;

                      }
                    });

                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            if(adxNativeLoaded)
                                return;
                            // This second Google attempt uses getAdxNativeId, a separate
                            // unit id from the first request above.
                            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            builder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                    adxNativeAd = nativeAd;
                                     adxNativeLoaded= true;
                                }
                            });

                            AdLoader adxLoader = builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    // wortiseNativeLoaded is set together with wortiseNative and
                                    // wortiseNativeContent. When it is true, both fields hold the
                                    // Wortise-loaded ad.
                                    if(wortiseNativeLoaded)
                                        return;
                                    wortiseNative = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                        @Override public void onNativeLoaded(GoogleNativeAd wortiseNative, NativeAdContent googleAd) {
                                            // The listener parameter has the same name as the
                                            // static field, so the class qualifier is what stores
                                            // the loaded object. An unqualified assignment would
                                            // only write the parameter to itself.
                                            AdManager.wortiseNative = wortiseNative;
                                            wortiseNativeContent = googleAd;
                                            wortiseNativeLoaded = true;
                                        }

                                        @Override public void onNativeFailed(GoogleNativeAd wortiseNative, com.wortise.ads.AdError adError) {
                                          // huaweiNativeLoaded is set only when a Huawei ad
                                          // arrives. Until then, each Wortise failure starts a new
                                          // Huawei load.
                                          if (huaweiNativeLoaded)
                                            return;
                                            NativeAdLoader huaweiAdLoader = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId())
                                                    .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                            huaweiNativeAd = nativeAd;
                                                             huaweiNativeLoaded = true;


                                                        }
                                                    })
                                                    .setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                            // appLovinNativeLoaded is set only in the AppLovin
                                                            // load callback below. Each Huawei failure before
                                                            // that builds a new view, binder and loader.
                                                            if (appLovinNativeLoaded)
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
                                                                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                                                                    super.onNativeAdLoadFailed(adUnitId, error);
                                                                }

                                                                @Override
                                                                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                                                                    super.onNativeAdLoaded(nativeAdView, maxAd);
                                                                    // Release the previously loaded ad before keeping the new one
                                                                    if ( loadedAd != null ) {
                                                                        applovinNativeAdLoader.destroy( loadedAd );
                                                                    }
                                                                    loadedAd = maxAd;

                                                                    appLovinNativeView=nativeAdView;


                                                                    appLovinNativeLoaded = true;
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

                                        @Override public void onNativeImpression(GoogleNativeAd wortiseNative) { }

                                        @Override public void onNativeClicked(GoogleNativeAd wortiseNative) { }
                                    });
                                    wortiseNative.load();

                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            }).build();

                            AdRequest adxRequest = new AdRequest.Builder().build();

                            adxLoader.loadAd(adxRequest);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                        }
                    }).build();

                    AdRequest adRequest = new AdRequest.Builder().build();

                    adLoader.loadAd(adRequest);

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
            if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                loadAdmobAppOpenChain();
            } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                loadWortiseAppOpenChain();
            }





            // The formats load in a fixed order: app open, interstitial, banner, native banner,
            // small native, then native. Each format picks at most one provider, and a name that
            // matches none loads nothing for that format.
            if (adConfigs.get(0).getInterAd().equalsIgnoreCase("admob")) {
                loadAdmobInterstitial();
            } else if (adConfigs.get(0).getInterAd().equalsIgnoreCase("fb")) {
                loadFacebookInterstitial();
            } else if (adConfigs.get(0).getInterAd().equalsIgnoreCase("wortise")) {
                loadWortiseInterstitial();
            }else if (adConfigs.get(0).getInterAd().equalsIgnoreCase("applovin")) {
                loadMaxInterstitial();
            }else if (adConfigs.get(0).getInterAd().equalsIgnoreCase("huawei")) {
                loadHuaweiInterstitial();
            }


            if (adConfigs.get(0).getBannerAd().equalsIgnoreCase("admob")) {
                loadAdmobBannerChain();
            } else if (adConfigs.get(0).getBannerAd().equalsIgnoreCase("fb")) {
                loadFacebookBannerChain();
            } else if (adConfigs.get(0).getBannerAd().equalsIgnoreCase("wortise")) {
                loadWortiseBanner();
            } else if (adConfigs.get(0).getBannerAd().equalsIgnoreCase("huawei")) {
                loadHuaweiBannerChain();
            } else if (adConfigs.get(0).getBannerAd().equalsIgnoreCase("applovin")) {
                loadApplovinBanner();
            }


            if (adConfigs.get(0).getSmallNativeBannerAd().equalsIgnoreCase("admob")) {
                loadAdmobNativeBannerChain();
            } else if (adConfigs.get(0).getSmallNativeBannerAd().equalsIgnoreCase("fb")) {
                loadFacebookNativeBannerChain();
            } else if (adConfigs.get(0).getSmallNativeBannerAd().equalsIgnoreCase("wortise")) {
                loadWortiseNativeBannerChain();
            }else if (adConfigs.get(0).getSmallNativeBannerAd().equalsIgnoreCase("applovin")) {
                loadAppLovinSmallNativeBannerAd();
            }else if (adConfigs.get(0).getSmallNativeBannerAd().equalsIgnoreCase("huawei")) {
                loadHuaweiNativeBannerChain();
            }

            if (adConfigs.get(0).getSmallNativeAd().equalsIgnoreCase("admob")) {
                loadAdmobSmallNativeChain();
            } else if (adConfigs.get(0).getSmallNativeAd().equalsIgnoreCase("fb")) {
                loadFacebookSmallNativeChain();
            } else if (adConfigs.get(0).getSmallNativeAd().equalsIgnoreCase("wortise")) {
                loadWortiseSmallNativeChain();
            }else if (adConfigs.get(0).getSmallNativeAd().equalsIgnoreCase("applovin")) {
                loadAppLovinSmallNativeAd();
            }
            else if (adConfigs.get(0).getSmallNativeAd().equalsIgnoreCase("huawei")) {
                loadHuaweiSmallNativeChain();
            }

            if (adConfigs.get(0).getNativeAd().equalsIgnoreCase("admob")) {
                loadAdmobNativeChain();
            } else if (adConfigs.get(0).getNativeAd().equalsIgnoreCase("fb")) {
                loadFacebookNative();
            } else if (adConfigs.get(0).getNativeAd().equalsIgnoreCase("wortise")) {
                loadWortiseNativeAds();
            }else if (adConfigs.get(0).getNativeAd().equalsIgnoreCase("applovin")) {
                loadAppLovinNativeAd();
            }else if (adConfigs.get(0).getNativeAd().equalsIgnoreCase("huawei")) {
                loadHuaweiNativeChain();
            }else if (adConfigs.get(0).getNativeAd().equalsIgnoreCase("mrec")) {
              // "mrec" is accepted only as the native provider.
              loadBannerChain();
            }

            // This runs whenever at least one config entry exists, whether or not any provider
            // name above matched.
            loadCommonAds();
        }
    }

    /**
     * Called last by loadAdsFromConfig. No loader in the app goes by this name or is left over:
     * every format the screens show has its provider's chain started above, so it loads nothing.
     */
    private void loadCommonAds() {
    }

     /**
      * Starts the banner chain at AppLovin. On failure it tries AdMob, Ad Manager, Facebook,
      * Wortise and Huawei in that order.
      */
     public void loadApplovinBanner() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // appLovinBannerLoaded is also set by the AppLovin step of loadWortiseBanner. A banner
            // loaded there makes this call return at once.
            if (appLovinBannerLoaded) return;

            // Initialize banner
            appLovinBanner = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
            // This uses the same 320 by 50 dp size as the AppLovin step in loadWortiseBanner.
            appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(320), dpToPx(50)));
            // On failure, falls back to AdMob, Ad Manager, Facebook, Wortise and Huawei banners in turn
            appLovinBanner.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    appLovinBannerLoaded = true;
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    // admobBannerLoaded and adManagerBannerLoaded are shared with loadWortiseBanner. Whichever
                    // method loaded them first makes this chain stop at that step.
                    if (admobBannerLoaded)
                    return;
                    admobBanner = new AdView(appContext);

                    admobBanner.setAdSize(AdMobAdSize.getAdSize(appContext,-1));
                    admobBanner.setAdUnitId(adConfigs.get(0).getAdmobBannerId());

                    AdRequest adRequest = new AdRequest.Builder().build();

                    admobBanner.loadAd(adRequest);
                    admobBanner.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {

                            if (adManagerBannerLoaded) return;
                            adManagerBanner = new AdManagerAdView(appContext);

                            adManagerBanner.setAdSize(AdMobAdSize.getAdSize(appContext,-1));
                            adManagerBanner.setAdUnitId(adConfigs.get(0).getAdxBannerId());

                            AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();

                            adManagerBanner.loadAd(adManagerRequest);
                            adManagerBanner.setAdListener(new AdListener() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);

                                    // Like the Facebook step in loadWortiseBanner, this checks no
                                    // flag. Each Ad Manager failure replaces facebookBanner with a
                                    // new view and loads it.
                                    facebookBanner = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.BANNER_HEIGHT_50);


                                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                            // wortiseBannerLoaded is shared with loadWortiseBanner. If a Wortise
                                            // banner is already loaded, a Facebook failure ends
                                            // here and Huawei is never tried.
                                            if (wortiseBannerLoaded) return;

                                            wortiseBanner = new BannerAd(appContext);

                                            wortiseBanner.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                                            wortiseBanner.setAdUnitId(adConfigs.get(0).getWortiseBannerId());

                                            wortiseBanner.loadAd();

                                            wortiseBanner.setListener(new BannerAd.Listener() {
                                                @Override
                                                public void onBannerLoaded(BannerAd bannerAd) {
                                                    wortiseBannerLoaded = true;

                                                }

                                                @Override
                                                public void onBannerClicked(BannerAd bannerAd) {

                                                }

                                                @Override
                                                public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {


                                                    // huaweiBannerLoaded is shared with the Huawei
                                                    // step of loadWortiseBanner. A Huawei banner loaded
                                                    // by either chain ends this one here.
                                                    if (huaweiBannerLoaded) return;

                                                    huaweiBanner = new BannerView(appContext);

                                                    huaweiBanner.setAdId(  adConfigs.get(0).getHuaweiBannerId());

                                                    huaweiBanner.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);

                                                    AdParam adParam = new AdParam.Builder().build();
                                                    huaweiBanner.loadAd(adParam);

                                                    huaweiBanner.setAdListener(new com.huawei.hms.ads.AdListener() {

                                                        // Huawei is the last step of this chain, so its
                                                        // failure loads nothing else. huaweiBannerLoaded
                                                        // stays false, so the next Wortise failure tries
                                                        // Huawei again.
                                                        @Override
                                                        public void onAdFailed(int errorCode) {

                                                        }

                                                        @Override
                                                        public void onAdLoaded() {
                                                            huaweiBannerLoaded = true;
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
                                            facebookBannerLoaded  = true;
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
                                    adManagerBannerLoaded = true;
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded() {
                            admobBannerLoaded = true;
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


    // Applovin Native Load Start ////////////////////////////////////

    // When AppLovin fails, each of the other networks is tried in turn until one loads.
    public void loadAppLovinNativeAd(){

        // Only the AppLovin flag is checked here. If AppLovin has not loaded, a new AppLovin
        // request starts even when a fallback network already holds an ad for this format.
        if(adConfigs != null && adConfigs.size()>0){
            if(appLovinNativeLoaded)return;


            // The view ids bound below must exist in this layout. With a null parent, the view
            // stays unattached until someone adds appLovinNativeView to a container.
            View view = LayoutInflater.from(appContext).inflate(R.layout.applovin_native_ad, null);
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(view)
                    .setMediaContentViewGroupId(R.id.ad_media)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.ad_app_icon)
                    .setOptionsContentViewGroupId(R.id.ad_choices_container)
                    .setCallToActionButtonId(R.id.ad_call_to_action)
                    .build();
            MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, appContext);

            // Each call builds a new loader and listener, so lastAd below only tracks ads from
            // this one loader.
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
            nativeAdLoader.loadAd(nativeAdView);


            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                // Last Loaded Ad container
                public MaxAd lastAd;

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    super.onNativeAdLoaded(maxNativeAdView, ad);

                    // Cleanup any pre-existing native ad.
                    if ( lastAd != null )
                    {
                        nativeAdLoader.destroy( lastAd );
                    }

                    // Remembered so that the next ad from this loader can destroy it. At most one
                    // ad per loader stays alive.
                    lastAd = ad;

                    // Only the view is kept in a static field; the MaxAd itself lives in lastAd.
                    // Showing the ad means attaching appLovinNativeView.
                    appLovinNativeView = maxNativeAdView;
                    appLovinNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    super.onNativeAdLoadFailed(s, maxError);



                    // From here on, each network is requested only from inside the previous one's
                    // failure callback. The order is strict: AppLovin, the AdMob id, the Adx id,
                    // Facebook, Wortise, Huawei. Each step checks its own flag first, so a network
                    // that already holds an ad is not asked again.
                    if(admobNativeLoaded)return;


                    // These callbacks read adConfigs.get(0) when they run, not when the method was
                    // called. The list must still hold an element when a failure arrives, or
                    // get(0) throws.
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    // A success here only stores the ad. The later networks are reached only
                    // through onAdFailedToLoad below.
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent mainNativeAd) {

                            admobNativeAd = mainNativeAd;
                            admobNativeLoaded = true;
                        }
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            if(adxNativeLoaded)return;

                            // This chain sends the Adx id a plain AdRequest, while the two small
                            // chains send the same id an AdManagerAdRequest through loadAdManagerAd.
                            AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {


                                    adxNativeAd = nativeAd;
                                    adxNativeLoaded = true;

                                }
                            });

                            adxBuilder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);


                                    if(facebookNativeLoaded)return;
                                    facebookNative = new NativeAd(appContext, adConfigs.get(0).getFbNativeId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {



                                            // The Wortise step is reached only when Facebook
                                            // reports an error. A Facebook success never gets
                                            // here.
                                            if(wortiseNativeLoaded)return;

                                            wortiseNative = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                                                    wortiseNative = wortiseNativeAd;
                                                    wortiseNativeContent = nativeAdContent;
                                                    wortiseNativeLoaded = true;
                                                }

                                                @Override
                                                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError error) {
                                                    if(huaweiNativeLoaded)return;
                                                    // Huawei is the last fallback. Its onAdFailed is
                                                    // empty, so if Huawei also fails, this format keeps
                                                    // no ad until the method is called again. loadAds
                                                    // asks for up to 5 ads, and each one delivered
                                                    // overwrites huaweiNativeAd, so the last to arrive
                                                    // is kept.
                                                    NativeAdLoader.Builder builderHuawei = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                                    builderHuawei.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAdHuawei) {
                                                            huaweiNativeAd = nativeAdHuawei;
                                                            huaweiNativeLoaded = true;
                                                        }
                                                    }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                        }
                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                        }
                                                    }).build().loadAds(new AdParam.Builder().build(), 5);


                                                }

                                                @Override
                                                public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {


                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {


                                                }
                                            });
                                            wortiseNative.load();



                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                            facebookNative = (NativeAd) ad;
                                            facebookNativeLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    // The listener goes in through the load config, so it receives
                                    // events for this request only.
                                    facebookNative.loadAd(facebookNative.buildLoadAdConfig().withAdListener(nativeAdListener)
                                            .build());


                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();


                                }
                            }).build().loadAd(new AdRequest.Builder().build());


                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();


                        }
                    }).build().loadAd(new AdRequest.Builder().build());




                }

            });





        }

    }

    // Applovin Native Load Finish ////////////////////////////////////



    // Applovin Small Native Banner Load Start ////////////////////////////////////


    public void loadAppLovinSmallNativeBannerAd(){

        // Runs the same fallback chain as loadAppLovinNativeAd for the small native banner layout
        // and fills the SmallBanner and Banner fields. It returns at once when there is no config
        // or when the AppLovin view has already loaded.
        if(adConfigs != null && adConfigs.size()>0) {
            if(appLovinNativeBannerLoaded)return;


            // This layout binds no media view and uses icon_image_view and ad_options_view. Its
            // ids therefore differ from the full native layout's ad_app_icon and
            // ad_choices_container.
            View view = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_banner_ad, null);
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(view)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.ad_call_to_action)
                    .build();
            MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, appContext);

            // Uses the same AppLovin, AdMob and Adx ids as the full native chain. Only the layout
            // and the fields filled differ.
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
            nativeAdLoader.loadAd(nativeAdView);

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                // Last Loaded Ad container
                public MaxAd lastAd;

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    super.onNativeAdLoaded(maxNativeAdView, ad);

                    // Cleanup any pre-existing native ad.
                    if (lastAd != null) {
                        nativeAdLoader.destroy(lastAd);
                    }

                    lastAd = ad;
                    appLovinNativeBannerView = maxNativeAdView;
                    appLovinNativeBannerLoaded = true;

                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    super.onNativeAdLoadFailed(s, maxError);


                    if(admobNativeBannerLoaded)return;

                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent mainNativeAd) {

                            admobNativeBannerAd = mainNativeAd;
                            admobNativeBannerLoaded = true;
                        }
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);


                            if(adxNativeBannerLoaded)return;

                            // Here the Adx step goes through loadAdManagerAd with an
                            // AdManagerAdRequest instead of loadAd.
                            AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {


                                    adxNativeBannerAd = nativeAd;
                                    adxNativeBannerLoaded = true;
                                }
                            });

                            adxBuilder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);


                                    // facebookNativeBannerLoaded and facebookNativeBannerAd are shared with
                                    // loadAppLovinSmallNativeAd. Whichever chain loads a Facebook
                                    // ad first blocks the other's Facebook step and everything
                                    // after it.
                                    if(facebookNativeBannerLoaded)return;
                                    facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {




                                            if (wortiseNativeBannerLoaded) return;

                                            wortiseNativeBannerAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                                                    wortiseNativeBannerAd = wortiseNativeAd;
                                                    wortiseNativeBannerContent = nativeAdContent;
                                                    wortiseNativeBannerLoaded = true;
                                                }
                                                @Override
                                                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError error) {

                                                    // For this format the Huawei result is a native ad
                                                    // kept in huaweiNativeBannerAd. The huaweiMrec
                                                    // BannerView field is not set by this chain.
                                                    if(huaweiNativeBannerLoaded)return;

                                                    NativeAdLoader.Builder builderHuawei = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                                    builderHuawei.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAdHuawei) {
                                                            huaweiNativeBannerAd = nativeAdHuawei;
                                                            huaweiNativeBannerLoaded = true;
                                                        }
                                                    }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                        }

                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                        }
                                                    }).build().loadAds(new AdParam.Builder().build(), 5);


                                                }

                                                @Override
                                                public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {


                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {


                                                }
                                            });
                                            wortiseNativeBannerAd.load();


                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                            facebookNativeBannerAd = (NativeBannerAd) ad;
                                            facebookNativeBannerLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    facebookNativeBannerAd.loadAd(facebookNativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                                            .build());


                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();


                                }
                            }).build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());


                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();


                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                    
                }
            });
        }

    }
    

    // Applovin Small Native Banner Load Finish ////////////////////////////////////




    // Applovin Small Native Load Start ////////////////////////////////////


    public void loadAppLovinSmallNativeAd(){

        // Same fallback chain for the small native layout, filling the SmallNative fields. Its
        // Facebook step reuses the small banner's NativeBannerAd id, field and flag. After either
        // small chain loads a Facebook ad, this chain stops at that step instead of going on to
        // Wortise and Huawei.
        if(adConfigs != null && adConfigs.size()>0) {
            if(appLovinSmallNativeLoaded)return;



            // Same ids as the small banner layout except the icon, which is bound as ad_app_icon
            // here.
            View view = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_ad, null);
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(view)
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

                // Last Loaded Ad container
                public MaxAd lastAd;

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    super.onNativeAdLoaded(maxNativeAdView, ad);

                    // Cleanup any pre-existing native ad.

                    if ( lastAd != null )
                    {
                        nativeAdLoader.destroy( lastAd );
                    }

                    lastAd = ad;
                    appLovinSmallNativeView = maxNativeAdView;
                    appLovinSmallNativeLoaded = true;



                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    super.onNativeAdLoadFailed(s, maxError);


                    if(admobSmallNativeLoaded)return;

                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent mainNativeAd) {

                            admobSmallNativeAd = mainNativeAd;
                            admobSmallNativeLoaded = true;
                        }
                    });


                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            if(adxSmallNativeLoaded)return;

                            AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {


                                    adxSmallNativeAd = nativeAd;
                                    adxSmallNativeLoaded = true;

                                }
                            });

                            adxBuilder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);


                                    // A true flag here may come from the small banner chain. In
                                    // that case this chain ends without a small native ad from
                                    // Facebook, Wortise or Huawei.
                                    if(facebookNativeBannerLoaded)return;
                                    facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {



                                            if (wortiseSmallNativeLoaded) return;

                                            // Uses the same Wortise id as the other two chains.
                                            // The result and flag are kept separately in the
                                            // SmallNative fields.
                                            wortiseSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                                                    wortiseSmallNativeAd = wortiseNativeAd;
                                                    wortiseSmallNativeContent = nativeAdContent;
                                                    wortiseSmallNativeLoaded = true;
                                                }

                                                @Override
                                                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError error) {

                                                    // Checks only the small native Huawei flag. A Huawei
                                                    // ad held by another format does not stop this
                                                    // request.
                                                    if(huaweiSmallNativeLoaded)return;

                                                    NativeAdLoader.Builder builderHuawei = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                                    builderHuawei.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAdHuawei) {
                                                            huaweiSmallNativeAd = nativeAdHuawei;
                                                            huaweiSmallNativeLoaded = true;
                                                        }
                                                    }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                        @Override
                                                        public void onAdLoaded() {
                                                        }

                                                        @Override
                                                        public void onAdFailed(int errorCode) {
                                                        }
                                                    }).build().loadAds(new AdParam.Builder().build(), 5);


                                                }

                                                @Override
                                                public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {


                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {


                                                }
                                            });
                                            wortiseSmallNativeAd.load();



                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                            facebookNativeBannerAd = (NativeBannerAd) ad;
                                            facebookNativeBannerLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    facebookNativeBannerAd.loadAd(facebookNativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                                            .build());


                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();


                                }
                            }).build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();


                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                    
                }
            });
        }

    }

    // Applovin Small Native Load Finish ////////////////////////////////////

    // Facebook native banner first, then the other networks in turn, ending with an AppLovin small native ad.
    public void loadFacebookSmallNativeChain() {
        if (adConfigs == null || adConfigs.size() <= 0 || facebookNativeBannerLoaded) {
            return;
        }
        // facebookNativeBannerAd is replaced before the request completes. A non-null field does not
        // mean an ad is ready; check facebookNativeBannerLoaded instead.
        facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
        facebookNativeBannerAd.loadAd(facebookNativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override // com.facebook.ads.AdListener
            @SuppressLint({"MissingPermission"})
            public void onError(Ad ad, AdError adError) {
                // A small AdMob-id native ad already held ends the chain here, and no later
                // network is tried.
                if (AdManager.admobSmallNativeLoaded) {
                    return;
                }
                // Second step: the AdMob native id from the first config.
                AdLoader.Builder builder = new AdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobNativeId());
                builder.forNativeAd(new NativeAdContent.Listener() {
                    @Override // unnamed.NativeAdContent.Listener
                    public void onNativeAdLoaded(NativeAdContent nativeAd) {
                        AdManager.admobSmallNativeAd = nativeAd;
                        AdManager.admobSmallNativeLoaded = true;
                    }
                });
                builder.withAdListener(new AdListener() {
                    @Override // com.google.android.gms.ads.AdListener
                    @SuppressLint({"MissingPermission"})
                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (AdManager.adxSmallNativeLoaded) {
                            return;
                        }
                        // Third step: the Ad Manager native id, tried only if no adxSmallNativeAd ad is
                        // held yet.
                        AdLoader.Builder adxBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getAdxNativeId());
                        adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                            @Override // unnamed.NativeAdContent.Listener
                            public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                AdManager.adxSmallNativeAd = nativeAd;
                                AdManager.adxSmallNativeLoaded = true;
                            }
                        });
                        adxBuilder.withAdListener(new AdListener() {
                            @Override // com.google.android.gms.ads.AdListener
                            @SuppressLint({"MissingPermission"})
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                if (AdManager.wortiseSmallNativeLoaded) {
                                    return;
                                }
                                // The Wortise object is stored in the static field before loading,
                                // because load() is called on the field further down. If the
                                // assignment moves after that call, a different object or null
                                // gets loaded.
                                AdManager.wortiseSmallNativeAd = new GoogleNativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                                        AdManager.wortiseSmallNativeAd = wortiseNativeAd;
                                        AdManager.wortiseSmallNativeContent = nativeAdContent;
                                        AdManager.wortiseSmallNativeLoaded = true;
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                                        if (AdManager.huaweiSmallNativeLoaded) {
                                            return;
                                        }
                                        // Fifth step: the Huawei native id.
                                        NativeAdLoader build = new NativeAdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getHuaweiNativeId()).setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                            @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
                                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                AdManager.huaweiSmallNativeAd = nativeAd;
                                                AdManager.huaweiSmallNativeLoaded = true;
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
                                                final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(LayoutInflater.from(AdManager.appContext).inflate(R.layout.applovin_small_native_ad, null)).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.ad_app_icon).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
                                                final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, AdManager.appContext);
                                                final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdManager.adConfigs.get(0).getApplovinNativeId(), AdManager.appContext);
                                                maxNativeAdLoader.loadAd(maxNativeAdView);
                                                maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                    public MaxAd lastMaxAd;

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoadFailed(String str, MaxError maxError) {
                                                        super.onNativeAdLoadFailed(str, maxError);
                                                    }

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                                                        MaxAd maxAd2;
                                                        super.onNativeAdLoaded(nativeAdView, maxAd);
                                                        // If this loader delivers again, the previous
                                                        // AppLovin ad is destroyed before the new one is
                                                        // kept. This leaves at most one live ad per loader.
                                                        if (this.lastMaxAd != null && (maxAd2 = this.lastMaxAd) != null) {
                                                            maxNativeAdLoader.destroy(maxAd2);
                                                        }
                                                        this.lastMaxAd = maxAd;
                                                        AdManager.appLovinSmallNativeView = nativeAdView;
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
                                AdManager.wortiseSmallNativeAd.load();
                            }

                            @Override // com.google.android.gms.ads.AdListener
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                        // The request starts after both callbacks are attached.
                        adxBuilder.build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());
                    }

                    @Override // com.google.android.gms.ads.AdListener
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                // The request starts only here, after both callbacks have been attached to the
                // builder.
                builder.build().loadAd(new AdRequest.Builder().build());
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                AdManager.facebookNativeBannerAd = (NativeBannerAd) ad;
                AdManager.facebookNativeBannerLoaded = true;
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
    public void loadFacebookNativeBannerChain() {
        if (adConfigs == null || adConfigs.size() <= 0 || facebookNativeBannerLoaded) {
            return;
        }
        // The field is replaced before the load finishes, so readers must go by
        // facebookNativeBannerLoaded rather than a null check.
        facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
        facebookNativeBannerAd.loadAd(facebookNativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override // com.facebook.ads.AdListener
            public void onAdClicked(Ad ad) {
            }

            @Override // com.facebook.ads.AdListener
            public void onAdLoaded(Ad ad) {
                AdManager.facebookNativeBannerAd = (NativeBannerAd) ad;
                AdManager.facebookNativeBannerLoaded = true;
            }

            @Override // com.facebook.ads.AdListener
            public void onError(Ad ad, AdError adError) {
                // An AdMob-id native ad already held ends this chain before any later network.
                if (AdManager.admobNativeBannerLoaded) {
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobNativeId());
                builder.forNativeAd(new NativeAdContent.Listener() {
                    @Override // unnamed.NativeAdContent.Listener
                    public void onNativeAdLoaded(NativeAdContent nativeAd) {
                        AdManager.admobNativeBannerAd = nativeAd;
                        AdManager.admobNativeBannerLoaded = true;
                    }
                });
                builder.withAdListener(new AdListener() {
                    @Override // com.google.android.gms.ads.AdListener
                    @SuppressLint({"MissingPermission"})
                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (AdManager.adxNativeBannerLoaded) {
                            return;
                        }
                        AdLoader.Builder adxBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getAdxNativeId());
                        adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                            @Override // unnamed.NativeAdContent.Listener
                            public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                AdManager.adxNativeBannerAd = nativeAd;
                                AdManager.adxNativeBannerLoaded = true;
                            }
                        });
                        adxBuilder.withAdListener(new AdListener() {
                            @Override // com.google.android.gms.ads.AdListener
                            @SuppressLint({"MissingPermission"})
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                if (AdManager.wortiseNativeBannerLoaded) {
                                    return;
                                }
                                // As in loadFacebookSmallNativeChain, the field must be assigned here before
                                // wortiseNativeBannerAd.load() runs further down.
                                AdManager.wortiseNativeBannerAd = new GoogleNativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                                        AdManager.wortiseNativeBannerAd = wortiseNativeAd;
                                        AdManager.wortiseNativeBannerContent = nativeAdContent;
                                        AdManager.wortiseNativeBannerLoaded = true;
                                    }

                                    @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                    public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                                        if (AdManager.huaweiNativeBannerLoaded) {
                                            return;
                                        }
                                        // The Huawei request for up to 5 ads starts inline at the
                                        // end of this builder chain. Every delivered ad overwrites
                                        // huaweiNativeBannerAd.
                                        new NativeAdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getHuaweiNativeId()).setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                            @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
                                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                AdManager.huaweiNativeBannerAd = nativeAd;
                                                AdManager.huaweiNativeBannerLoaded = true;
                                            }
                                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                            @Override // com.huawei.hms.ads.AdListener
                                            public void onAdFailed(int i) {
                                                if (AdManager.appLovinNativeBannerLoaded) {
                                                    return;
                                                }
                                                // Last step. This layout binds icon_image_view,
                                                // whereas the small native layout binds ad_app_icon.
                                                final MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(LayoutInflater.from(AdManager.appContext).inflate(R.layout.applovin_small_native_banner_ad, null)).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
                                                final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build, AdManager.appContext);
                                                final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdManager.adConfigs.get(0).getApplovinNativeId(), AdManager.appContext);
                                                maxNativeAdLoader.loadAd(maxNativeAdView);
                                                maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                    public MaxAd lastMaxAd;

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoadFailed(String str, MaxError maxError) {
                                                        super.onNativeAdLoadFailed(str, maxError);
                                                    }

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                                                        MaxAd maxAd2;
                                                        super.onNativeAdLoaded(nativeAdView, maxAd);
                                                        // Destroys the previous ad on a repeat delivery, so
                                                        // only the newest one stays alive.
                                                        if (this.lastMaxAd != null && (maxAd2 = this.lastMaxAd) != null) {
                                                            maxNativeAdLoader.destroy(maxAd2);
                                                        }
                                                        this.lastMaxAd = maxAd;
                                                        AdManager.appLovinNativeBannerView = nativeAdView;
                                                        AdManager.appLovinNativeBannerLoaded = true;
                                                    }
                                                });
                                            }
                                        }).build().loadAds(new AdParam.Builder().build(), 5);
                                    }
                                });
                                AdManager.wortiseNativeBannerAd.load();
                            }

                            @Override // com.google.android.gms.ads.AdListener
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                        // The request starts after both callbacks are attached.
                        adxBuilder.build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());
                    }

                    @Override // com.google.android.gms.ads.AdListener
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                builder.build().loadAd(new AdRequest.Builder().build());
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
    public void loadHuaweiNativeChain() {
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
                // admobNativeAd is already held.
                if (AdManager.admobNativeLoaded) {
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getAdmobNativeId());
                builder.forNativeAd(new NativeAdContent.Listener() {
                    @Override // unnamed.NativeAdContent.Listener
                    public void onNativeAdLoaded(NativeAdContent nativeAd) {
                        AdManager.admobNativeAd = nativeAd;
                        AdManager.admobNativeLoaded = true;
                    }
                });
                builder.withAdListener(new AdListener() {
                    @Override // com.google.android.gms.ads.AdListener
                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (AdManager.adxNativeLoaded) {
                            return;
                        }
                        // Third step: the Ad Manager native id.
                        AdLoader.Builder adxBuilder = new AdLoader.Builder(AdManager.appContext, AdManager.adConfigs.get(0).getAdxNativeId());
                        adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                            @Override // unnamed.NativeAdContent.Listener
                            public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                AdManager.adxNativeAd = nativeAd;
                                AdManager.adxNativeLoaded = true;
                            }
                        });
                        adxBuilder.withAdListener(new AdListener() {
                            @Override // com.google.android.gms.ads.AdListener
                            @SuppressLint({"MissingPermission"})
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                if (AdManager.facebookNativeLoaded) {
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
                                        AdManager.facebookNativeLoaded = true;
                                    }

                                    @Override // com.facebook.ads.AdListener
                                    public void onError(Ad ad, AdError adError) {
                                        if (AdManager.wortiseNativeLoaded) {
                                            return;
                                        }
                                        // The field must be assigned before wortiseNative.load()
                                        // runs further down.
                                        AdManager.wortiseNative = new GoogleNativeAd(AdManager.appContext, AdManager.adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                                            }

                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                                            }

                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                                                AdManager.wortiseNative = wortiseNativeAd;
                                                AdManager.wortiseNativeContent = nativeAdContent;
                                                AdManager.wortiseNativeLoaded = true;
                                            }

                                            @Override // com.wortise.ads.natives.GoogleNativeAd.Listener
                                            public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                                                if (AdManager.appLovinNativeLoaded) {
                                                    return;
                                                }
                                                // Only this layout binds a media view (ad_media) and
                                                // uses ad_choices_container for options.
                                                final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(LayoutInflater.from(AdManager.appContext).inflate(R.layout.applovin_native_ad, null)).setMediaContentViewGroupId(R.id.ad_media).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.ad_app_icon).setOptionsContentViewGroupId(R.id.ad_choices_container).setCallToActionButtonId(R.id.ad_call_to_action).build();
                                                final MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, AdManager.appContext);
                                                final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AdManager.adConfigs.get(0).getApplovinNativeId(), AdManager.appContext);
                                                maxNativeAdLoader.loadAd(maxNativeAdView);
                                                maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                    public MaxAd lastMaxAd;

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoadFailed(String str, MaxError maxError) {
                                                        super.onNativeAdLoadFailed(str, maxError);
                                                    }

                                                    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                                                        MaxAd maxAd2;
                                                        super.onNativeAdLoaded(nativeAdView, maxAd);
                                                        // Destroys the previous ad on a repeat delivery, so
                                                        // only the newest one stays alive.
                                                        if (this.lastMaxAd != null && (maxAd2 = this.lastMaxAd) != null) {
                                                            maxNativeAdLoader.destroy(maxAd2);
                                                        }
                                                        this.lastMaxAd = maxAd;
                                                        AdManager.appLovinNativeView = nativeAdView;
                                                        AdManager.appLovinNativeLoaded = true;
                                                    }
                                                });
                                            }
                                        });
                                        AdManager.wortiseNative.load();
                                    }

                                    @Override // com.facebook.ads.AdListener
                                    public void onLoggingImpression(Ad ad) {
                                    }

                                    @Override // com.facebook.ads.NativeAdListener
                                    public void onMediaDownloaded(Ad ad) {
                                    }
                                }).build());
                            }

                            @Override // com.google.android.gms.ads.AdListener
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                        // In this chain, the Ad Manager-id step is sent the same way as the
                        // AdMob-id step, with AdRequest rather than AdManagerAdRequest.
                        adxBuilder.build().loadAd(new AdRequest.Builder().build());
                    }

                    @Override // com.google.android.gms.ads.AdListener
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
                builder.build().loadAd(new AdRequest.Builder().build());
            }
        }).build();
        // Starts the chain with a Huawei request for up to 5 ads. Each delivered ad overwrites
        // huaweiNativeAd, and the flag only ever moves to true.
        build.loadAds(new AdParam.Builder().build(), 5);
    }


    // Native banner chain: Huawei, then AdMob, then AdX, then Facebook, then Wortise, then AppLovin.
    public void loadHuaweiNativeBannerChain() {

        // With a null or empty adConfigs the method returns without any request, and every flag
        // stays as it was. Only element 0 of the list is read for network IDs.
        if (adConfigs != null) {
            if (adConfigs.size() > 0) {
                // Only the Huawei step's flag is checked before starting. Say Huawei failed on an
                // earlier call and AdMob filled its slot. A second call asks Huawei again, and if
                // Huawei fails again the chain stops at the AdMob step because admobNativeBannerLoaded
                // is already true.
                if (huaweiNativeBannerLoaded)
                    return;
                NativeAdLoader huaweiNativeLoader = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId())
                        .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd ad) {
                                huaweiNativeBannerAd = ad;
                                huaweiNativeBannerLoaded = true;
                            }
                        }).setAdListener(new com.huawei.hms.ads.AdListener() {
                            @Override
                            public void onAdFailed(int errorCode) {
                                if (admobNativeBannerLoaded)
                                    return;
                                // AdMob step of the banner chain. Success fills
                                // admobNativeBannerAd and sets admobNativeBannerLoaded, which later
                                // calls check at the top of onAdFailed.
                                AdLoader.Builder adLoader = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                                adLoader.forNativeAd(new NativeAdContent.Listener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAdContent ad) {
                                        admobNativeBannerAd = ad;
                                        admobNativeBannerLoaded = true;
                                    }
                                });
                                adLoader.withAdListener(new AdListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                                        super.onAdFailedToLoad(adLoadError);
                                        if (adxNativeBannerLoaded)
                                            return;
                                        // AdX is requested through loadAdManagerAd with an
                                        // AdManagerAdRequest. The success callback fills
                                        // adxNativeBannerAd.
                                        AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                                        adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAdContent ad) {
                                                adxNativeBannerAd = ad;
                                                adxNativeBannerLoaded = true;
                                            }
                                        });
                                        adxBuilder.withAdListener(new AdListener() {
                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError adLoadErrorAdx) {
                                                super.onAdFailedToLoad(adLoadErrorAdx);
                                                // facebookNativeBannerLoaded and facebookNativeBannerAd are shared
                                                // with loadHuaweiSmallNativeChain. Once either
                                                // chain's Facebook step has loaded, the other chain
                                                // returns at its own Facebook step, so that chain's
                                                // Wortise and AppLovin steps never run.
                                                if (facebookNativeBannerLoaded)
                                                    return;
                                                facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                                NativeAdListener facebookBannerAdListener = new NativeAdListener() {
                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        // The cast holds because this listener is attached
                                                        // only to the NativeBannerAd loaded below.
                                                        facebookNativeBannerAd = (NativeBannerAd) ad;
                                                        facebookNativeBannerLoaded = true;
                                                    }

                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        if (wortiseNativeBannerLoaded)
                                                            return;
                                                        // The field is set before loading because the load
                                                        // call below goes through wortiseNativeBannerAd.
                                                        // onNativeLoaded then stores the instance it is
                                                        // given.
                                                        wortiseNativeBannerAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                            @Override
                                                            public void onNativeLoaded(GoogleNativeAd ad, NativeAdContent adContent) {
                                                                wortiseNativeBannerAd = ad;
                                                                wortiseNativeBannerContent = adContent;
                                                                wortiseNativeBannerLoaded = true;
                                                            }

                                                            @Override
                                                            public void onNativeFailed(GoogleNativeAd ad, com.wortise.ads.AdError adError) {
                                                                if (appLovinNativeBannerLoaded)
                                                                    return;
                                                                // Inflated with no parent, so the root's layout_*
                                                                // attributes are not applied. The view only serves
                                                                // as the binder's template.
                                                                View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_banner_ad, null);
                                                                // Every ID bound here must exist in
                                                                // applovin_small_native_banner_ad. This layout binds
                                                                // its icon as icon_image_view, while the other two
                                                                // AppLovin layouts use ad_app_icon.
                                                                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
                                                                        .setTitleTextViewId(R.id.title_text_view)
                                                                        .setBodyTextViewId(R.id.body_text_view)
                                                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                        .setIconImageViewId(R.id.icon_image_view)
                                                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                                        .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                        .build();
                                                                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, appContext);
                                                                MaxNativeAdLoader nativeAdLoaderNative = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                nativeAdLoaderNative.loadAd(maxNativeAdView);
                                                                nativeAdLoaderNative.setNativeAdListener(new MaxNativeAdListener() {
                                                                    // Belongs to this listener instance. Every pass
                                                                    // through this step builds a new loader and a new
                                                                    // listener, so this starts out null each time.
                                                                    public MaxAd loadedAd;

                                                                    @Override
                                                                    public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                                        super.onNativeAdLoadFailed(s, maxError);
                                                                    }

                                                                    @Override
                                                                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                                                                        super.onNativeAdLoaded(nativeAdView, ad);
                                                                        // Release the previously loaded ad before keeping the new one
                                                                        if (loadedAd != null) {
                                                                            nativeAdLoaderNative.destroy(loadedAd);
                                                                        }
                                                                        loadedAd = ad;
                                                                        appLovinNativeBannerView = nativeAdView;
                                                                        appLovinNativeBannerLoaded = true;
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
                                                        wortiseNativeBannerAd.load();

                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {

                                                    }
                                                };
                                                facebookNativeBannerAd.loadAd(facebookNativeBannerAd.buildLoadAdConfig().withAdListener(facebookBannerAdListener).build());
                                            }

                                            // Stores nothing. A successful AdX load is recorded
                                            // only by the forNativeAd listener above, which sets
                                            // adxNativeBannerLoaded.
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                    }
                                }).build().loadAd(new AdRequest.Builder().build());
                            }

                            @Override
                            public void onAdLoaded() {

                            }
                        }).build();

                // The second argument asks Huawei for up to 5 ads in one request. Each ad
                // delivered goes through onNativeAdLoaded, so huaweiNativeBannerAd keeps the last one.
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
                                if (admobSmallNativeLoaded)
                                    return;
                                // AdMob step of the small native chain. Success fills
                                // admobSmallNativeAd and sets admobSmallNativeLoaded.
                                AdLoader.Builder adLoader = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                                adLoader.forNativeAd(new NativeAdContent.Listener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAdContent ad) {
                                        admobSmallNativeAd = ad;
                                        admobSmallNativeLoaded = true;
                                    }
                                });
                                adLoader.withAdListener(new AdListener() {
                                    @SuppressLint("MissingPermission")
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                                        super.onAdFailedToLoad(adLoadError);
                                        if (adxSmallNativeLoaded)
                                            return;
                                        AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                                        adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                            @Override
                                            public void onNativeAdLoaded(NativeAdContent ad) {
                                                adxSmallNativeAd = ad;
                                                adxSmallNativeLoaded = true;
                                            }
                                        });
                                        adxBuilder.withAdListener(new AdListener() {
                                            @SuppressLint("MissingPermission")
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError adLoadError) {
                                                super.onAdFailedToLoad(adLoadError);
                                                // facebookNativeBannerLoaded and facebookNativeBannerAd are the same
                                                // fields the banner chain uses. A Facebook banner
                                                // loaded by either chain ends this chain here,
                                                // before Wortise and AppLovin are tried.
                                                if (facebookNativeBannerLoaded)
                                                    return;
                                                facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                                NativeAdListener facebookBannerAdListener = new NativeAdListener() {
                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        facebookNativeBannerAd = (NativeBannerAd) ad;
                                                        facebookNativeBannerLoaded = true;
                                                    }

                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        if (wortiseSmallNativeLoaded)
                                                            return;
                                                        // Assigned first because wortiseSmallNativeAd.load()
                                                        // below loads through this field.
                                                        wortiseSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                            @Override
                                                            public void onNativeLoaded(GoogleNativeAd ad, NativeAdContent adContent) {
                                                                wortiseSmallNativeAd = ad;
                                                                wortiseSmallNativeContent = adContent;
                                                                wortiseSmallNativeLoaded = true;

                                                            }

                                                            @Override
                                                            public void onNativeFailed(GoogleNativeAd ad, com.wortise.ads.AdError adError) {
                                                                if (appLovinSmallNativeLoaded)
                                                                    return;
                                                                // The IDs bound below must exist in
                                                                // applovin_small_native_ad. Inflating with no parent
                                                                // drops the root's layout_* attributes.
                                                                View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_ad, null);
                                                                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
                                                                        .setTitleTextViewId(R.id.title_text_view)
                                                                        .setBodyTextViewId(R.id.body_text_view)
                                                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                        .setIconImageViewId(R.id.ad_app_icon)
                                                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                                                        .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                        .build();
                                                                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, appContext);
                                                                MaxNativeAdLoader nativeAdLoaderNative = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                nativeAdLoaderNative.loadAd(maxNativeAdView);
                                                                nativeAdLoaderNative.setNativeAdListener(new MaxNativeAdListener() {
                                                                    // Belongs to this listener instance and starts out
                                                                    // null on every pass through this step.
                                                                    public MaxAd loadedAd;

                                                                    // Last step of the small native chain. A failure
                                                                    // here ends the chain with no slot filled.
                                                                    @Override
                                                                    public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                                        super.onNativeAdLoadFailed(s, maxError);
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

                                                        wortiseSmallNativeAd.load();
                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {

                                                    }
                                                };
                                                facebookNativeBannerAd.loadAd(facebookNativeBannerAd.buildLoadAdConfig().withAdListener(facebookBannerAdListener).build());
                                            }

                                            // Stores nothing. The AdX result is recorded by the
                                            // forNativeAd listener, which sets
                                            // adxSmallNativeLoaded.
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }
                                        }).build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                    }
                                }).build().loadAd(new AdRequest.Builder().build());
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
    public void loadAdmobNativeChain() {

        if (adConfigs != null) {
            if (adConfigs.size() > 0) {
                // Only the AdMob step's flag is checked before starting. The other steps check
                // their own flags when a failure reaches them, not at the time of this call.
                if (admobNativeLoaded)
                    return;
                // First step of this chain, despite the method name. Success fills
                // admobNativeAd and sets admobNativeLoaded.
                AdLoader.Builder adLoader = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                adLoader.forNativeAd(new NativeAdContent.Listener() {
                    @Override
                    public void onNativeAdLoaded(NativeAdContent ad) {
                        admobNativeAd = ad;
                        admobNativeLoaded = true;
                    }
                });
                adLoader.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adLoadError) {
                        super.onAdFailedToLoad(adLoadError);
                        if (adxNativeLoaded)
                            return;
                        AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                        adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                            @Override
                            public void onNativeAdLoaded(NativeAdContent ad) {
                                adxNativeAd = ad;
                                adxNativeLoaded = true;
                            }
                        });
                        adxBuilder.withAdListener(new AdListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onAdFailedToLoad(LoadAdError adLoadError) {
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
                                        if (wortiseNativeLoaded)
                                            return;
                                        // Assigned first because wortiseNative.load() below loads
                                        // through this field.
                                        wortiseNative = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                            @Override
                                            public void onNativeLoaded(GoogleNativeAd ad, NativeAdContent adContent) {
                                                wortiseNative = ad;
                                                wortiseNativeContent = adContent;
                                                wortiseNativeLoaded = true;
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
                                                                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
                                                                        .setMediaContentViewGroupId(R.id.ad_media)
                                                                        .setTitleTextViewId(R.id.title_text_view)
                                                                        .setBodyTextViewId(R.id.body_text_view)
                                                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                                                        .setIconImageViewId(R.id.ad_app_icon)
                                                                        .setOptionsContentViewGroupId(R.id.ad_choices_container)
                                                                        .setCallToActionButtonId(R.id.ad_call_to_action)
                                                                        .build();
                                                                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, appContext);
                                                                MaxNativeAdLoader nativeAdLoaderNative = new MaxNativeAdLoader(adConfigs.get(0).getApplovinNativeId(), appContext);
                                                                nativeAdLoaderNative.loadAd(maxNativeAdView);
                                                                nativeAdLoaderNative.setNativeAdListener(new MaxNativeAdListener() {
                                                                    // Belongs to this listener instance and starts out
                                                                    // null on every pass through this step.
                                                                    public MaxAd loadedAd;

                                                                    // Last step of the full native chain. A failure here
                                                                    // ends the chain with no slot filled.
                                                                    @Override
                                                                    public void onNativeAdLoadFailed(String s, MaxError maxError) {
                                                                        super.onNativeAdLoadFailed(s, maxError);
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

                                        wortiseNative.load();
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
                        }).build().loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void loadAdmobNativeBannerChain(){
        if(adConfigs != null && adConfigs.size()> 0){
            // Once the first stage has an ad, repeated calls stop here and nothing is reloaded.
            if(admobNativeBannerLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(new NativeAdContent.Listener() {
                @Override
                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                    admobNativeBannerAd = nativeAd;
                    admobNativeBannerLoaded = true;
                }
            });
            builder.withAdListener(new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Each stage checks only its own flag, and returning here also skips every
                    // later network. Example: a first call fails at AdMob and succeeds at Adx. A
                    // second call then retries AdMob, and if that fails again the chain ends here,
                    // so adxNativeBannerAd remains the usable ad.
                    if(adxNativeBannerLoaded) return;
                    AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                    adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd) {
                            adxNativeBannerAd = nativeAd;
                            adxNativeBannerLoaded = true;
                        }
                    });
                    adxBuilder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            if(facebookNativeBannerLoaded) return;
                            // The field is assigned before loading because the load call at the
                            // end of this callback goes through it. onAdLoaded replaces it with
                            // the instance the SDK delivers.
                            facebookNativeBannerAd = new com.facebook.ads.NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                            com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Navigate to next network
                                    if(wortiseNativeBannerLoaded) return;
                                    // The field is assigned here so that load() at the end of
                                    // onError can be called on it. onNativeLoaded later overwrites
                                    // it with the delivered ad and keeps the accompanying NativeAdContent in
                                    // wortiseNativeBannerContent.
                                    wortiseNativeBannerAd = new GoogleNativeAd(
                                            appContext,
                                            adConfigs.get(0).getWortiseNativeId(),
                                            new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd nativeAd, NativeAdContent nativeAdContent) {
                                                    wortiseNativeBannerAd = nativeAd;
                                                    wortiseNativeBannerContent = nativeAdContent;
                                                    wortiseNativeBannerLoaded = true;
                                                }

                                                @Override
                                                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError error) {
                                                    // Navigate to next network
                                                    if(huaweiNativeBannerLoaded) return;
                                                    // The loaded listener stores the ad. The failure
                                                    // callback in setAdListener is the only path to
                                                    // AppLovin, which is why onAdLoaded is left empty.
                                                    com.huawei.hms.ads.nativead.NativeAdLoader nativeAdLoader = new com.huawei.hms.ads.nativead.NativeAdLoader.Builder(appContext,adConfigs.get(0).getHuaweiNativeId())
                                                            .setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                                @Override
                                                                public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                                    huaweiNativeBannerAd = nativeAd;
                                                                    huaweiNativeBannerLoaded = true;
                                                                }
                                                            })
                                                            .setAdListener(new com.huawei.hms.ads.AdListener() {
                                                                @Override
                                                                public void onAdLoaded() {
                                                                }
                                                                @Override
                                                                public void onAdFailed(int errorCode) {
                                                                    if(appLovinNativeBannerLoaded) return;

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
                                                                            appLovinNativeBannerView = nativeAdViewNew;
                                                                            appLovinNativeBannerLoaded= true;
                                                                        }

                                                                        @Override
                                                                        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                                                                            super.onNativeAdLoadFailed(adUnitId, error);
                                                                        }
                                                                    });
                                                                }
                                                            }).build();
                                                    // Asks for up to 5 ads. Each delivered ad overwrites
                                                    // huaweiNativeBannerAd, so the last one to arrive is kept.
                                                    nativeAdLoader.loadAds(new com.huawei.hms.ads.AdParam.Builder().build(), 5);
                                                }

                                                @Override
                                                public void onNativeClicked(GoogleNativeAd nativeAd) {
                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd nativeAd) {
                                                }
                                            });
                                    wortiseNativeBannerAd.load();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookNativeBannerAd = (NativeBannerAd) ad;
                                    facebookNativeBannerLoaded = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };

                            facebookNativeBannerAd.loadAd(
                                    facebookNativeBannerAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @SuppressLint("MissingPermission")
    public void loadAdmobSmallNativeChain(){
        if(adConfigs != null && adConfigs.size()> 0){
            // Once the AdMob stage has an ad, repeated calls stop here.
            if(admobSmallNativeLoaded) return;
            AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
            builder.forNativeAd(new NativeAdContent.Listener() {
                @Override
                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                    admobSmallNativeAd = nativeAd;
                    admobSmallNativeLoaded = true;
                }
            });
            builder.withAdListener(new AdListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Same rule as the banner chain: a stage that already holds an ad returns, and
                    // no later network is tried.
                    if(adxSmallNativeLoaded) return;
                    AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                    adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd) {
                            adxSmallNativeAd = nativeAd;
                            adxSmallNativeLoaded = true;
                        }
                    });
                    adxBuilder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // This shares facebookNativeBannerLoaded with loadAdmobNativeBannerChain. If that
                            // chain already loaded a Facebook native banner, this chain ends here
                            // and Wortise, Huawei and AppLovin are not tried for the small native
                            // slot.
                            if(facebookNativeBannerLoaded) return;
                            // This overwrites the same facebookNativeBannerAd used by the banner chain.
                            facebookNativeBannerAd = new com.facebook.ads.NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                            com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    // Navigate to next network
                                    if(wortiseSmallNativeLoaded) return;
                                    // The field is assigned before load() is called at the end of
                                    // onError. onNativeLoaded replaces it and stores the NativeAdContent in
                                    // wortiseSmallNativeContent.
                                    wortiseSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                        @Override
                                        public void onNativeLoaded(GoogleNativeAd nativeAd, NativeAdContent nativeAdContent) {
                                            wortiseSmallNativeAd = nativeAd;
                                            wortiseSmallNativeContent = nativeAdContent;
                                            wortiseSmallNativeLoaded = true;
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
                                    wortiseSmallNativeAd.load();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    facebookNativeBannerAd = (NativeBannerAd) ad;
                                    facebookNativeBannerLoaded = true;
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            };

                            facebookNativeBannerAd.loadAd(
                                    facebookNativeBannerAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAdManagerAd(new AdManagerAdRequest.Builder().build());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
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
            if(wortiseNativeLoaded) return;
            wortiseNative = new GoogleNativeAd(
                    appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd nativeAd, NativeAdContent nativeAdContent) {
                    // The delivered ad replaces the instance created below, and its NativeAdContent is kept
                    // next to it.
                    wortiseNative = nativeAd;
                    wortiseNativeContent = nativeAdContent;
                    wortiseNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(GoogleNativeAd nativeAd, com.wortise.ads.AdError error) {
                    // Admob else Facebook Else Huawei & then Applovin Native
                    if(admobNativeLoaded) return;
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd) {
                            admobNativeAd = nativeAd;
                            admobNativeLoaded = true;
                        }
                    });
                    builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // This stage checks only its own flag. If an earlier call already
                            // filled adxNativeAd, a new AdMob failure ends the chain here.
                            if(adxNativeLoaded) return;
                            AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                            adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                    adxNativeAd = nativeAd;
                                    adxNativeLoaded = true;
                                }
                            });
                            adxBuilder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // This flag is set only by onAdLoaded below, when the Facebook
                                    // native arrives.
                                    if(facebookNativeLoaded) return;
                                    // Navigate to Facebook
                                    facebookNative = new NativeAd(appContext, adConfigs.get(0).getFbNativeId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {
                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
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
                                            facebookNativeLoaded = true;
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
                            }).build().loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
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
            wortiseNative.load();
        }
    }

    // Tries Wortise, then AdMob, Ad Manager, Facebook, Huawei and AppLovin in turn.
    public void loadWortiseNativeBannerChain() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Repeat calls do nothing while wortiseNativeBannerLoaded is true.
            if (wortiseNativeBannerLoaded) {
                return;
            }
            // Each network is tried only from the failure callback of the one before it, so
            // requests run one after another rather than in parallel. A success at any step fills
            // that step's own static fields and ends the chain there.
            wortiseNativeBannerAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                    wortiseNativeBannerAd = wortiseNativeAd;
                    wortiseNativeBannerContent = nativeAdContent;
                    wortiseNativeBannerLoaded = true;
                }

                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    // If admobNativeBannerLoaded is already set, an AdMob native has loaded for this
                    // chain, and the AdMob step and every step after it are skipped.
                    if (admobNativeBannerLoaded) {
                        return;
                    }
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd) {
                            admobNativeBannerAd = nativeAd;
                            admobNativeBannerLoaded = true;
                        }
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // This keeps an Ad Manager native that has already loaded from being
                            // replaced by a new request.
                            if(adxNativeBannerLoaded) {
                                return;
                            }
                            // The Adx id is loaded with an AdManagerAdRequest, not with the plain
                            // AdRequest used for the AdMob id.
                            AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                            adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                    adxNativeBannerAd = nativeAd;
                                    adxNativeBannerLoaded = true;
                                }
                            });

                            adxBuilder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // facebookNativeBannerLoaded is shared with loadWortiseSmallNativeChain. A
                                    // Facebook native banner loaded by either chain stops both
                                    // chains from asking Facebook again.
                                    if(facebookNativeBannerLoaded) {
                                        return;
                                    }
                                    // The field is assigned before loading, and on success the
                                    // listener stores the loaded ad back into it.
                                    facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());

                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // Ad error callback

                                            if(huaweiNativeBannerLoaded) {
                                                return;
                                            }
                                            // loadAds is called with a count of 5 and default
                                            // parameters. Each ad delivered overwrites
                                            // huaweiNativeBannerAd, so the field holds the last one to
                                            // arrive.
                                            NativeAdLoader.Builder builder2 = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                            AdParam adParam = new AdParam.Builder().build();
                                            builder2.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                @Override
                                                public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
                                                    huaweiNativeBannerAd = nativeAd;
                                                    huaweiNativeBannerLoaded = true;
                                                }
                                            }).setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int i) {
                                                    if(appLovinNativeBannerLoaded) {
                                                        return;
                                                    }
                                                    // The layout is inflated with no parent. The binder
                                                    // ids below must exist in it, and the small native
                                                    // layout uses ad_app_icon for the icon instead.
                                                    View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_banner_ad, null);
                                                    MaxNativeAdViewBinder applovinBuilder = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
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
                                                            appLovinNativeBannerView = maxNativeAdView;
                                                            appLovinNativeBannerLoaded = true;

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
                                            facebookNativeBannerAd = (NativeBannerAd) ad;
                                                facebookNativeBannerLoaded = true;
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
                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = facebookNativeBannerAd
                                            .buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build();

                                    facebookNativeBannerAd.loadAd(loadAdConfig);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            });

                            AdLoader adLoader = adxBuilder.build();
                            AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();
                            adLoader.loadAdManagerAd(adManagerRequest);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });

                    AdLoader adLoader = builder.build();
                    // This is a plain AdRequest for the AdMob id, unlike the AdManagerAdRequest used
                    // for the Adx id in the next step.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                }

                @Override
                public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                }
            });
            // Loading is asynchronous. Callers read the static ads and flags later, once a
            // callback has set them.
            wortiseNativeBannerAd.load();
        }
    }

    // Same fallback chain as loadWortiseNativeBannerChain, using the small native layout.
    public void loadWortiseSmallNativeChain() {
        if (adConfigs != null && adConfigs.size() > 0) {
            // Repeat calls do nothing while wortiseSmallNativeLoaded is true.
            if (wortiseSmallNativeLoaded) {
                return;
            }
            wortiseSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                @Override
                public void onNativeLoaded(GoogleNativeAd wortiseNativeAd, NativeAdContent nativeAdContent) {
                    wortiseSmallNativeAd = wortiseNativeAd;
                    wortiseSmallNativeContent = nativeAdContent;
                    wortiseSmallNativeLoaded = true;
                }

                @SuppressLint("MissingPermission")
                @Override
                public void onNativeFailed(GoogleNativeAd wortiseNativeAd, com.wortise.ads.AdError adError) {
                    if(admobSmallNativeLoaded) {
                        return;
                    }
                    AdLoader.Builder builder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdmobNativeId());
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent nativeAd) {
                            admobSmallNativeAd = nativeAd;
                            admobSmallNativeLoaded = true;
                        }
                    });

                    builder.withAdListener(new AdListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // adxSmallNativeLoaded and adxSmallNativeAd hold this chain's own Adx
                            // result, kept apart from adxNativeBannerLoaded and adxNativeBannerAd.
                            if(adxSmallNativeLoaded) {
                                return;
                            }
                            AdLoader.Builder adxBuilder = new AdLoader.Builder(appContext, adConfigs.get(0).getAdxNativeId());
                            adxBuilder.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                                    adxSmallNativeAd = nativeAd;
                                    adxSmallNativeLoaded = true;
                                }
                            });

                            adxBuilder.withAdListener(new AdListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    if(facebookNativeBannerLoaded) {
                                        return;
                                    }
                                    // This shares facebookNativeBannerAd and facebookNativeBannerLoaded with the
                                    // banner chain, so whichever chain loads first supplies the ad
                                    // for both.
                                    facebookNativeBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());

                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // Ad error callback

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
                                                    View appLovinNativeAdView = LayoutInflater.from(appContext).inflate(R.layout.applovin_small_native_ad, null);
                                                    MaxNativeAdViewBinder applovinBuilder = new MaxNativeAdViewBinder.Builder(appLovinNativeAdView)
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
                                            facebookNativeBannerAd = (NativeBannerAd) ad;
                                            facebookNativeBannerLoaded = true;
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

                                    NativeAdBase.NativeLoadAdConfig loadAdConfig = facebookNativeBannerAd
                                            .buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build();

                                    facebookNativeBannerAd.loadAd(loadAdConfig);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            });

                            AdLoader adLoader = adxBuilder.build();
                            AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();
                            adLoader.loadAdManagerAd(adManagerRequest);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });

                    AdLoader adLoader = builder.build();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }

                @Override
                public void onNativeImpression(GoogleNativeAd wortiseNativeAd) {
                }

                @Override
                public void onNativeClicked(GoogleNativeAd wortiseNativeAd) {
                }
            });
            wortiseSmallNativeAd.load();
        }
    }

    /**
     * The value of getAppOpenAd(), compared ignoring case, picks the order. "admob" tries the
     * AdMob app-open ad, then the Ad Manager one, then the Wortise app-open ad. "wortise" tries
     * Wortise first. "local" shows the native dialog and "off" just closes, as does a network
     * with no ad ready to show.
     */
    public void showAdByConfig(AdCloseListener adCloseListener) {
        callback = adCloseListener;
        if (adConfigs != null && adConfigs.size() > 0) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Both Google ads are dropped after dismissal so an ad that was already shown
                    // cannot be shown again. A new load is then started for the same config value.
                    admobAppOpen = null;
                    adxAppOpen = null;
                    if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                        loadAdmobAppOpenChain();
                    } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                        loadWortiseAppOpenChain();
                    }

                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                    // After a failed show, the provider for the same config value is reloaded so
                    // that a later call has an ad.
                    if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                        loadAdmobAppOpenChain();
                    } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                        loadWortiseAppOpenChain();
                    }
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            };

            if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("admob")) {
                if (admobAppOpenLoaded) {
                    // When admobAppOpenLoaded is true, admobAppOpen must be set. The flag is
                    // cleared right after show so the same ad is not shown twice.
                    admobAppOpen.setFullScreenContentCallback(fullScreenContentCallback);
                    admobAppOpen.show((Activity) appContext);
                    admobAppOpenLoaded = false;
                } else if (adxAppOpenLoaded) {
                    // When adxAppOpenLoaded is true, adxAppOpen must be set; this
                    // follows the same rule as the AdMob ad.
                    adxAppOpen.setFullScreenContentCallback(fullScreenContentCallback);
                    adxAppOpen.show((Activity) appContext);
                    adxAppOpenLoaded = false;
                } else  if(wortiseAppOpenLoaded) {
                    // The Wortise ad is shown only if isAvailable() is true. Otherwise
                    // wortiseAppOpenLoaded stays true and a later call tries again.
                    if(wortiseAppOpen.isAvailable()) {
                        wortiseAppOpen.showAd((Activity) appContext);
                        wortiseAppOpenLoaded = false;
                    } else if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                } else if (callback != null) {
                    // With no ad to show, the listener is called at once, as with ads off.
                    callback.onAdClosed();
                    callback = null;
                }
            } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("wortise")) {
                // "wortise" reverses the order: the Wortise app-open ad first, then the AdMob
                // app-open ad, then the Ad Manager one.
                if (wortiseAppOpenLoaded) {
                        if(wortiseAppOpen.isAvailable()) {
                            wortiseAppOpen.showAd((Activity) appContext);
                            wortiseAppOpenLoaded = false;
                    } else if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                } else if (admobAppOpenLoaded) {
                    admobAppOpen.setFullScreenContentCallback(fullScreenContentCallback);
                    admobAppOpen.show((Activity) appContext);
                    admobAppOpenLoaded = false;
                } else if (adxAppOpenLoaded) {
                    adxAppOpen.setFullScreenContentCallback(fullScreenContentCallback);
                    adxAppOpen.show((Activity) appContext);
                    adxAppOpenLoaded = false;
                } else if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            } else if (adConfigs.get(0).getAppOpenAd().equalsIgnoreCase("local")) {
                showLocalAppOpenDialog(adCloseListener);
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
     * and "applovin" goes to showInterstitialApplovinFirst.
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
                showInterstitialApplovinFirst(adCloseListener);
            } else if(adType.equalsIgnoreCase("huawei")) {
                showInterstitialHuaweiFirst(adCloseListener);
            }  else if (adType.equalsIgnoreCase("local")) {
                // Only every n-th request shows an ad; the others just advance the counter.
                adIndex = AdCounterPrefs.getInstance(appContext).getCount();
                if (adIndex >= adConfigs.get(0).getInterCount()) {
                    // The count resets to 1, not 0, so the next ad comes after another
                    // getInterCount() - 1 skipped calls, which is 2 skipped calls when the setting
                    // is 3.
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    showNativeAdDialog(adCloseListener);

                } else {
                    // adIndex is only a working copy; the count stored in AdCounterPrefs is what
                    // carries over between calls.
                    adIndex++;
                    AdCounterPrefs.getInstance(appContext).setCount(adIndex);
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

        // Providers are checked in a fixed order. The branch guarded by admobInterstitialLoaded shows
        // admobInterstitial, then adxRewardedLoaded shows adxRewarded, then come Facebook, wortiseInterstitialLoaded
        // with wortiseInterstitial, Huawei and AppLovin, and last the local native dialog. Only
        // the first branch whose flag is set runs, so each call advances the shared count exactly
        // once whichever provider is ready.
        if (admobInterstitialLoaded) {
                adIndex = AdCounterPrefs.getInstance(appContext).getCount();
                // A matching count and a non-null ad object are both required before anything is
                // shown.
                if (adIndex >= adConfigs.get(0).getInterCount() && admobInterstitial != null) {
                    AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                    admobInterstitial.show((Activity) appContext);
                    // The ready flag is cleared right after show so the same ad is not offered on
                    // the next call, and this happens before loadAdmobInterstitial is called.
                    admobInterstitialLoaded = false;
                    // The stored callback is not called on this path; it stays in callback while
                    // the ad is on screen.
                    loadAdmobInterstitial();

                } else {
                    adIndex++;
                    AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }
        } else if(adxRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && adxRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                adxRewarded.show((Activity) appContext);
                adxRewardedLoaded = false;
                loadAdmobInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && facebookInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                // Facebook's show takes no Activity, so this branch does not cast appContext.
                facebookInterstitial.show();
                facebookInterstitialReady = false;
                loadAdmobInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (wortiseInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                wortiseInterstitialLoaded = false;
                loadAdmobInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if(huaweiInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                huaweiInterstitialLoaded = false;
                loadAdmobInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (applovinInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                applovinInterstitialLoaded = false;
                loadAdmobInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

    } else  {
            // No provider is ready, so on the n-th call this falls back to the native dialog, and
            // loadAdmobInterstitial is still called.
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount()) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadAdmobInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }

    }

    // An interstitial is shown only when the stored counter reaches the configured count; otherwise the counter advances
    public void showInterstitialApplovinFirst(AdCloseListener adCloseListener) {
        // The listener is stored before any branch runs, so a dismiss listener attached during
        // loading can reach it later.
        callback = adCloseListener;

        // The branches are tried in a fixed order: the AppLovin flag, AdMob interstitial, AdX
        // rewarded, Facebook, Wortise, Huawei, then the native dialog. Only the first flag that is
        // true is used, even if its ad object is null.
        if (applovinInterstitialLoaded) {
            // Example: with getInterCount() of 3, a stored count of 1 becomes 2 and a count of 2
            // becomes 3 with no ad shown. The third call finds 3, resets the count to 1 and shows
            // the ad.
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                // The counter is reset before the ad is shown, so the next cycle starts at 1
                // whatever the ad does afterwards.
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                // The flag is cleared right after showing so a held ad is never shown twice.
                // loadMaxInterstitial is then asked for a replacement.
                applovinInterstitialLoaded = false;
                loadMaxInterstitial();
            } else {
                // No ad is shown here, so the caller's listener is run at once and cleared. This
                // keeps navigation from waiting on a dismiss event that will not come.
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (admobInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && admobInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded = false;
                loadMaxInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (adxRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && adxRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                adxRewarded.show((Activity) appContext);
                adxRewardedLoaded = false;
                loadMaxInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && facebookInterstitial != null) {

                {
                    // Unlike the AdMob and Huawei branches, this path passes appContext to
                    // AdCounterPrefs without an Activity cast.
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    facebookInterstitial.show();
                    facebookInterstitialReady = false;
                    loadMaxInterstitial();
                }
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else if (wortiseInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                wortiseInterstitialLoaded = false;
                loadMaxInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else if (huaweiInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                huaweiInterstitialLoaded = false;
                loadMaxInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            // This fallback has no ad-object check. When the count matches, the native dialog is
            // opened with the same listener, and that listener is not called here.
            if (adIndex >= adConfigs.get(0).getInterCount()) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadMaxInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        }

    }

    /**
     * Asks the config service for this package's ad settings. The outcome decides whether the app
     * opens the home screen, the start screen, or a store listing.
     */
    public void fetchAdConfig() {
        AdConfigHelper
                .getInstance()
                .create(AdConfigService.class)
                .getConfig(appContext.getPackageName())
                .enqueue(new Callback<ConfigResponse>() {
                    @Override
                    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                        // An unsuccessful response or one with no body opens the start screen, as
                        // a failed call does.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getAds() != null && response.body().getAds().size() > 0) {

                                // The list is cleared before adding, so old entries never mix with
                                // the new response.
                                adConfigs.clear();
                                adConfigs.addAll(response.body().getAds());
                                // Wortise is initialized from the first entry before any
                                // navigation, so Wortise loads started afterwards use the new app
                                // id.
                                WortiseSdk.initialize(appContext, adConfigs.get(0).getWortiseAppId());
                                String stringPackage = adConfigs.get(0).getRedirectApp();
                                // A non-empty redirect app sends the user to that package's Play Store
                                // page, and the home screen is not opened.
                                if (!stringPackage.equalsIgnoreCase("")) {
                                    startActivityWithLog(appContext, new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + stringPackage)));
                                } else {

                                    openHomeActivity();
                                }
                            } else {
                                // A body with a null or empty ads list leaves adConfigs as it was,
                                // opens the start screen and shows a toast.
                                openStartActivity();
                                Toast.makeText(appContext, "Server not Response", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            openStartActivity();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfigResponse> call, Throwable t) {
                        // On a network or parsing failure the call is cancelled and the start
                        // screen is opened, the same as for an empty config.
                        call.cancel();
                        openStartActivity();
                    }
                });
    }

    /**
     * The success path of fetchAdConfig when no redirect app is set: preloads the configured ads,
     * then opens the start screen behind the splash ad.
     */
    public void openHomeActivity() {
        loadAdsFromConfig();
        openStartActivity();
    }

    /**
     * The log line is written even when the intent is null. A null intent is then ignored instead
     * of being passed to startActivity.
     */
    public static void startActivityWithLog(Context c, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        c.startActivity(intent);
    }



    /**
     * Same counting rule as showInterstitialApplovinFirst with a different order: Facebook, AdMob
     * interstitial, AdX rewarded, Wortise, Huawei, the AppLovin flag, then the native dialog.
     * After a show it reloads through loadFacebookInterstitial.
     */
    public void showInterstitialFacebookFirst(AdCloseListener adCloseListener) {
        callback = adCloseListener;


        if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && facebookInterstitial != null) {

                {
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    facebookInterstitial.show();
                    facebookInterstitialReady = false;
                    loadFacebookInterstitial();
                }
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }

        else if (admobInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && admobInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded = false;
                loadFacebookInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (adxRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && adxRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                adxRewarded.show((Activity) appContext);
                adxRewardedLoaded = false;
                loadFacebookInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (wortiseInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                wortiseInterstitialLoaded = false;
                loadFacebookInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else if (huaweiInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                huaweiInterstitialLoaded = false;
                loadFacebookInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else if (applovinInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                applovinInterstitialLoaded = false;
                loadFacebookInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount()) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadFacebookInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }

    }

    // Loads interstitials in a fallback chain: Huawei, AdMob, Ad Manager, Facebook, Wortise, AppLovin
    public void loadHuaweiInterstitial() {
        // Nothing loads until the config holds at least one entry.
        if (adConfigs != null && adConfigs.size() > 0) {
            // huaweiInterstitialLoaded is the flag the show methods check before showing huaweiInterstitial.
            // While it is true no new chain starts, so a held Huawei ad is not replaced.
            if (huaweiInterstitialLoaded) {
                return;
            }

            // Huawei is always the first network tried. Each later network is requested only from
            // the failure callback of the one before it.
            final com.huawei.hms.ads.InterstitialAd interstitialAd = new com.huawei.hms.ads.InterstitialAd(appContext);
            interstitialAd.setAdId(adConfigs.get(0).getHuaweiInterId());
            interstitialAd.loadAd(new AdParam.Builder().build());

            interstitialAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    // The loaded instance is published only on success. A failed Huawei load
                    // leaves any earlier huaweiInterstitial in place.
                    huaweiInterstitial = interstitialAd;
                    huaweiInterstitialLoaded = true;

                }

                @Override
                public void onAdFailed(int errorCode) {
                    // The AdMob request is skipped when an AdMob interstitial is already held, and
                    // then the chain stops here.
                    if (!admobInterstitialLoaded) {
                        String adMobInterstitialId = adConfigs.get(0).getAdmobInterId();


                        AdRequest adRequest = new AdRequest.Builder().build();

                        AdMobInterstitial.load(appContext, adMobInterstitialId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(AdMobInterstitial interstitialAd) {
                                        // The ad and its flag are set before the full-screen
                                        // callback is attached. The callback is what delivers
                                        // onAdClosed after the ad is closed.
                                        admobInterstitial = interstitialAd;
                                        admobInterstitialLoaded = true;
                                        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                if (callback != null) {
                                                    callback.onAdClosed();
                                                    callback = null;
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                // Called when fullscreen content failed to show.
                                                if (callback != null) {
                                                    callback.onAdClosed();
                                                    callback = null;
                                                }
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.

                                            }
                                        });

                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                        // Skipped when a rewarded ad is already held. In that case
                                        // Facebook and the later networks are not tried on this
                                        // pass.
                                        if (!adxRewardedLoaded) {


                                            // This rewarded-interstitial request uses the
                                            // getAdxInterId unit with an AdManagerAdRequest, not the
                                            // AdMob interstitial id.
                                            String adMobRewardedInterstitialId = adConfigs.get(0).getAdxInterId();


                                            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                                            RewardedInterstitialAd.load(appContext, adMobRewardedInterstitialId,
                                                    adManagerAdRequest, new RewardedInterstitialAdLoadCallback() {
                                                        @Override
                                                        public void onAdLoaded(RewardedInterstitialAd ad) {
                                                            super.onAdLoaded(ad);

                                                            adxRewarded = ad;
                                                            adxRewardedLoaded = true;
                                                            // Only dismissal runs the stored listener. A failure
                                                            // to show leaves it pending.
                                                            adxRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                @Override
                                                                public void onAdDismissedFullScreenContent() {
                                                                    // Called when fullscreen content is dismissed.
                                                                    if (callback != null) {
                                                                        callback.onAdClosed();
                                                                        callback = null;
                                                                    }
                                                                }

                                                                @Override
                                                                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                                    // Called when fullscreen content failed to show.
                                                                    if (callback != null) {
                                                                        callback.onAdClosed();
                                                                        callback = null;
                                                                    }
                                                                }

                                                                @Override
                                                                public void onAdShowedFullScreenContent() {
                                                                    // Called when fullscreen content is shown.

                                                                }
                                                            });

                                                        }

                                                        @Override
                                                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                                                            // Skipped when a Facebook interstitial is already
                                                            // ready, which also ends the chain before Wortise
                                                            // and AppLovin.
                                                            if (!facebookInterstitialReady) {


                                                                // A new InterstitialAd is assigned to the shared
                                                                // field before loading, replacing whatever instance
                                                                // was held.
                                                                facebookInterstitial = new InterstitialAd(appContext, adConfigs.get(0).getFbInterId());
                                                                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                                                    @Override
                                                                    public void onInterstitialDisplayed(Ad ad) {
                                                                        // Interstitial ad displayed callback
                                                                    }

                                                                    @Override
                                                                    public void onInterstitialDismissed(Ad ad) {
                                                                        // Interstitial dismissed callback
                                                                        if (callback != null) {
                                                                            callback.onAdClosed();
                                                                            callback = null;
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Ad ad, AdError adError) {
                                                                        // If wortiseInterstitialLoaded is true, the Wortise step and
                                                                        // everything after it are skipped.
                                                                        if (wortiseInterstitialLoaded) {
                                                                            return;
                                                                        }
                                                                        // The Wortise ad is assigned to the shared field
                                                                        // before it loads. onInterstitialLoaded assigns it
                                                                        // again with the instance the SDK returns.
                                                                        wortiseInterstitial = new com.wortise.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getWortiseInterId());
                                                                        wortiseInterstitial.loadAd();
                                                                        wortiseInterstitial.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                                                                            @Override
                                                                            public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd ad) {
                                                                                wortiseInterstitial = ad;
                                                                                wortiseInterstitialLoaded = true;
                                                                            }

                                                                            @Override
                                                                            public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError error) {
                                                                                // If applovinInterstitialLoaded is true, the AppLovin
                                                                                // step is skipped and the chain ends.
                                                                                if (applovinInterstitialLoaded) {
                                                                                    return;
                                                                                }
                                                                                // AppLovin needs an Activity here, so appContext
                                                                                // must be an Activity when every earlier network has
                                                                                // failed.
                                                                                final MaxInterstitialAd applovinAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);
                                                                                applovinAd.setListener(new MaxAdListener() {
                                                                                    @Override
                                                                                    public void onAdLoaded(MaxAd ad) {
                                                                                        // The local ad is published only once it has loaded,
                                                                                        // so a failed AppLovin load never replaces
                                                                                        // applovinInterstitial.
                                                                                        applovinInterstitial = applovinAd;
                                                                                        applovinInterstitialLoaded = true;
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdDisplayed(MaxAd ad) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdHidden(MaxAd ad) {
                                                                                        if (callback != null) {
                                                                                            callback.onAdClosed();
                                                                                            callback = null;
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdClicked(MaxAd ad) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                                                                        if (callback != null) {
                                                                                            callback.onAdClosed();
                                                                                            callback = null;
                                                                                        }
                                                                                    }
                                                                                });
                                                                                applovinAd.loadAd();
                                                                            }

                                                                            @Override
                                                                            public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
                                                                                if (callback != null) {
                                                                                    callback.onAdClosed();
                                                                                    callback = null;
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd ad) {
                                                                            }

                                                                            @Override
                                                                            public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd ad) {

                                                                            }

                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void onAdLoaded(Ad ad) {
                                                                        // The listener's Ad is cast back to the Facebook
                                                                        // InterstitialAd type and stored, and only then is
                                                                        // the ready flag set.
                                                                        facebookInterstitial = (InterstitialAd) ad;
                                                                        facebookInterstitialReady = true;
                                                                    }

                                                                    @Override
                                                                    public void onAdClicked(Ad ad) {
                                                                    }

                                                                    @Override
                                                                    public void onLoggingImpression(Ad ad) {
                                                                    }
                                                                };

                                                                // The listener is attached through the load config,
                                                                // so the SDK has it before loading begins.
                                                                facebookInterstitial.loadAd(
                                                                        facebookInterstitial
                                                                                .buildLoadAdConfig()
                                                                                .withAdListener(interstitialAdListener)
                                                                                .build());
                                                            }


                                                        }
                                                    });
                                        }

                                    }
                                });
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression() {

                }

                // Huawei reports dismissal through onAdClosed, and that is the only Huawei
                // callback that runs the stored listener.
                @Override
                public void onAdClosed() {
                    // The ad closed.
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }

                @Override
                public void onAdLeave() {

                }

                @Override
                public void onAdOpened() {

                }
            });
        }
    }

    /**
     * Same counting rule with Huawei first: Huawei, AdMob interstitial, AdX rewarded, Facebook,
     * Wortise, the AppLovin flag, then the native dialog.
     */
    public void showInterstitialHuaweiFirst(AdCloseListener adCloseListener) {
        callback = adCloseListener;

        if (huaweiInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                // huaweiInterstitialLoaded is cleared before loadHuaweiInterstitial is called, because that method
                // returns early while it is true. The later branches are reached only when it is
                // already false, so every reload from this method gets past that check.
                huaweiInterstitialLoaded = false;
                loadHuaweiInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else if (admobInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && admobInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded = false;
                loadHuaweiInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (adxRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && adxRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                adxRewarded.show((Activity) appContext);
                adxRewardedLoaded = false;
                loadHuaweiInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && facebookInterstitial != null) {

                {
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    facebookInterstitial.show();
                    facebookInterstitialReady = false;
                    loadHuaweiInterstitial();
                }
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (wortiseInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                wortiseInterstitialLoaded = false;
                loadHuaweiInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (applovinInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                // The counter call casts appContext to Activity, so this branch also needs an
                // Activity context.
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                applovinInterstitialLoaded = false;
                loadHuaweiInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount()) {
                // Even with no network ready, the matching count is reset to 1 and a new load
                // chain is started after the dialog opens.
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadHuaweiInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }

    }

    /**
     * Starts the interstitial fallback chain at AdMob, and each load failure hands off to the next
     * network. The order is AdMob interstitial, AdX rewarded interstitial, Facebook, Wortise,
     * Huawei, then AppLovin. A success stores the ad in its static field and sets the flag that
     * showInterstitialWortiseFirst checks. Nothing happens when adConfigs is null or empty, and only the first config
     * entry is used.
     */
    public void loadAdmobInterstitial() {
        if (adConfigs != null && adConfigs.size() > 0) {

            // Returns while an AdMob interstitial is still marked loaded, so a loaded ad is not
            // requested again.
            if (admobInterstitialLoaded) return;

            String admobInterId = adConfigs.get(0).getAdmobInterId();
            AdRequest adRequest = new AdRequest.Builder().build();
            AdMobInterstitial.load(appContext, admobInterId,
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdMobInterstitial interstitialAd) {
                            admobInterstitial = interstitialAd;
                            admobInterstitialLoaded = true;
                            // The content callback is attached as soon as the ad loads. Its
                            // dismissal then releases whatever listener showInterstitialWortiseFirst stored last.
                            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    if (callback != null) {
                                        callback.onAdClosed();
                                        callback = null;
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                    if (callback != null) {
                                        callback.onAdClosed();
                                        callback = null;
                                    }
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            };
                            admobInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Each fallback step returns early when its own network already has a
                            // loaded ad. A repeated chain stops there and leaves that ad in place.
                            if (adxRewardedLoaded) return;

                            // AdX uses an AdManagerAdRequest and a rewarded interstitial unit,
                            // unlike the plain AdRequest of the AdMob step.
                            String adxInterId = adConfigs.get(0).getAdxInterId();
                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                            RewardedInterstitialAd.load(appContext, adxInterId,
                                    adRequest, new RewardedInterstitialAdLoadCallback() {

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            // facebookInterstitial is replaced below with a new
                                            // unloaded instance. facebookInterstitialReady stays
                                            // false until onAdLoaded, so showInterstitialWortiseFirst never picks the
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
                                                        callback.onAdClosed();
                                                        callback = null;
                                                    }
                                                }

                                                @Override
                                                public void onError(Ad ad, AdError adError) {

                                                    // When wortiseInterstitialLoaded is true,
                                                    // the Wortise step and every step after it are
                                                    // skipped.
                                                    if (wortiseInterstitialLoaded)
                                                        return;

                                                    // A new Wortise instance is created and stored on
                                                    // every pass that reaches this step. wortiseInterstitialLoaded
                                                    // is set only from onInterstitialLoaded.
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
                                                                callback.onAdClosed();
                                                                callback = null;
                                                            }
                                                        }

                                                        @Override
                                                        public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitial, com.wortise.ads.AdError error) {


                                                            // When huaweiInterstitialLoaded is true, the
                                                            // Huawei and AppLovin steps are skipped.
                                                            if (huaweiInterstitialLoaded) return;

                                                            // load huawei inter
                                                            com.huawei.hms.ads.InterstitialAd huaweiAd = new com.huawei.hms.ads.InterstitialAd(appContext);

                                                            huaweiAd.setAdId(adConfigs.get(0).getHuaweiInterId());

                                                            huaweiAd.loadAd(new AdParam.Builder().build());

                                                            huaweiAd.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                                @Override
                                                                public void onAdLoaded() {
                                                                    //Called when an ad is loaded successfully.
                                                                    huaweiInterstitial = huaweiAd;
                                                                    huaweiInterstitialLoaded = true;
                                                                }

                                                                @Override
                                                                public void onAdFailed(int i) {
                                                                    // When applovinInterstitialLoaded is
                                                                    // true, the AppLovin step is skipped. AppLovin is
                                                                    // the last step of this chain, so its load failure
                                                                    // ends the chain with no further request.
                                                                    if (applovinInterstitialLoaded) return;

                                                                    // The cast requires appContext to be an Activity
                                                                    // whenever the chain reaches the AppLovin step.
                                                                    MaxInterstitialAd maxInterAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);
                                                                    maxInterAd.setListener(new MaxAdListener() {
                                                                        @Override
                                                                        public void onAdLoaded(com.applovin.mediation.MaxAd ad) {
                                                                            // The instance is stored only after a finished load.
                                                                            // Setting applovinInterstitialLoaded is the same flag write
                                                                            // loadMaxInterstitial makes for its own AppLovin ad.
                                                                            applovinInterstitial = maxInterAd;
                                                                            applovinInterstitialLoaded = true;
                                                                        }

                                                                        @Override
                                                                        public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {

                                                                        }

                                                                        @Override
                                                                        public void onAdHidden(com.applovin.mediation.MaxAd ad) {
                                                                            if (callback != null) {
                                                                                callback.onAdClosed();
                                                                                callback = null;
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onAdClicked(com.applovin.mediation.MaxAd ad) {

                                                                        }

                                                                        @Override
                                                                        public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {
                                                                        }

                                                                        @Override
                                                                        public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {
                                                                            if (callback != null) {
                                                                                callback.onAdClosed();
                                                                                callback = null;
                                                                            }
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
                                                                        callback.onAdClosed();
                                                                        callback = null;
                                                                    }
                                                                }
                                                            });


                                                        }

                                                        @Override
                                                        public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitial) {
                                                            wortiseInterstitial = interstitial;
                                                            wortiseInterstitialLoaded = true;
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdLoaded(Ad ad) {
                                                    // The flag is set only here, after a finished load,
                                                    // so showInterstitialWortiseFirst cannot choose Facebook while a request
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
                                        public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                                            super.onAdLoaded(rewardedInterstitialAd);
                                            // The rewarded interstitial is stored and flagged
                                            // before its content callback is attached. showInterstitialWortiseFirst
                                            // checks this flag after the AdMob interstitial flag.
                                            adxRewarded = rewardedInterstitialAd;
                                            adxRewardedLoaded = true;
                                            // Closing the rewarded ad releases the stored listener
                                            // in the same way as the plain interstitial does.
                                            adxRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    if (callback != null) {
                                                        callback.onAdClosed();
                                                        callback = null;
                                                    }
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                    if (callback != null) {
                                                        callback.onAdClosed();
                                                        callback = null;
                                                    }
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
    public void showInterstitialWortiseFirst(AdCloseListener listener) {
        // The listener is stored in the static callback before any branch runs. The dismissal
        // handlers read callback when the ad closes and do not capture it at load time. Each
        // handler calls onAdClosed and then sets callback to null, so one stored listener is
        // notified at most once even if more than one close is reported.
        callback = listener;
        // Only the first set flag in this chain is checked, in the order Wortise, AdMob
        // interstitial, rewarded interstitial, Facebook, Huawei, AppLovin, then the native dialog.
        // When an earlier branch takes the counting path, a later network that is also loaded is
        // not tried on this call.
        if (wortiseInterstitialLoaded) {
            // The counter kept by AdCounterPrefs decides the interval. adIndex is overwritten from
            // it on every call and only carries the value to be written back.
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            // The stored counter must reach getInterCount() for an ad to show (one left above a
            // lowered interval counts too). Then the counter is reset to 1 and the ad is shown;
            // otherwise it is incremented and the listener is released at once. With an interval of 3 and a stored counter of 1, the
            // first and second calls store 2 and 3 and only dismiss. The third call shows the ad
            // and stores 1 again, so one ad appears per three calls.
            if (adIndex >= adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                // The ready flag is cleared right after show, so the same ad object is not picked
                // again by a later showInterstitialWortiseFirst. loadWortiseInterstitial then starts the next load.
                wortiseInterstitialLoaded = false;
                loadWortiseInterstitial();
            } else {
                // Counting only advances the stored value; nothing is requested or shown on this
                // path. The listener is still released so the caller can continue.
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (admobInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && admobInterstitial != null) {
                // appContext is cast to Activity here and in the other show calls. It must hold an
                // Activity whenever one of these branches shows an ad; any other Context throws
                // ClassCastException.
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }

        } else if (adxRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && adxRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                adxRewarded.show((Activity) appContext);
                adxRewardedLoaded = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && facebookInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                facebookInterstitial.show();
                facebookInterstitialReady = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (huaweiInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);

                huaweiInterstitialLoaded = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else if (applovinInterstitialLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex >= adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                applovinInterstitialLoaded = false;
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
                    callback = null;
                }
            }
        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            // The interval still applies when no interstitial flag is set. On a match the native
            // ad dialog gets the listener, which is also kept in callback. Counting continues
            // exactly as in the interstitial branches.
            if (adIndex >= adConfigs.get(0).getInterCount()) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(listener);
                loadWortiseInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onAdClosed();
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
            // Returns while applovinInterstitialLoaded is set. showInterstitialWortiseFirst treats this same flag as the sign to show
            // applovinInterstitial.
            if (applovinInterstitialLoaded) return;
            MaxInterstitialAd maxInterAd = new MaxInterstitialAd(adConfigs.get(0).getApplovinInterId(), (Activity) appContext);
            maxInterAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(com.applovin.mediation.MaxAd ad) {
                    applovinInterstitial = maxInterAd;
                    // This reports a loaded AppLovin ad through the same applovinInterstitialLoaded flag
                    // that the other chain uses at its AppLovin step.
                    applovinInterstitialLoaded = true;
                }

                @Override
                public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {

                }

                @Override
                public void onAdHidden(com.applovin.mediation.MaxAd ad) {
                    if (callback != null) {
                        callback.onAdClosed();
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
                    if (admobInterstitialLoaded) return;

                    String admobInterId = adConfigs.get(0).getAdmobInterId();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdMobInterstitial.load(appContext, admobInterId,
                            adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(AdMobInterstitial interstitialAd) {
                                    admobInterstitial = interstitialAd;
                                    admobInterstitialLoaded = true;
                                    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            if (callback != null) {
                                                callback.onAdClosed();
                                                callback = null;
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                            if (callback != null) {
                                                callback.onAdClosed();
                                                callback = null;
                                            }
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    };
                                    admobInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    if (adxRewardedLoaded) return;

                                    String adxInterId = adConfigs.get(0).getAdxInterId();
                                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                                    RewardedInterstitialAd.load(appContext, adxInterId,
                                            adRequest, new RewardedInterstitialAdLoadCallback() {

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    if (facebookInterstitialReady) return;

                                                    facebookInterstitial = new InterstitialAd(appContext, adConfigs.get(0).getFbInterId());
                                                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                                        @Override
                                                        public void onInterstitialDisplayed(Ad ad) {
                                                        }

                                                        @Override
                                                        public void onInterstitialDismissed(Ad ad) {
                                                            if (callback != null) {
                                                                callback.onAdClosed();
                                                                callback = null;
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Ad ad, AdError adError) {
                                                            if (wortiseInterstitialLoaded)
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
                                                                        callback.onAdClosed();
                                                                        callback = null;
                                                                    }
                                                                }

                                                                @Override
                                                                public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitial, com.wortise.ads.AdError error) {

                                                                    if (huaweiInterstitialLoaded)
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
                                                                            huaweiInterstitialLoaded = true;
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
                                                                                callback.onAdClosed();
                                                                                callback = null;
                                                                            }
                                                                        }
                                                                    });
                                                                }

                                                                @Override
                                                                public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitial) {
                                                                    wortiseInterstitial = interstitial;
                                                                    wortiseInterstitialLoaded = true;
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
                                                public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                                                    super.onAdLoaded(rewardedInterstitialAd);
                                                    adxRewarded = rewardedInterstitialAd;
                                                    adxRewardedLoaded = true;
                                                    adxRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            if (callback != null) {
                                                                callback.onAdClosed();
                                                                callback = null;
                                                            }
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                            if (callback != null) {
                                                                callback.onAdClosed();
                                                                callback = null;
                                                            }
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
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }
                }
            });
            maxInterAd.loadAd();
        }
    }

    /**
     * showNativeAdDialog is reached only when adConfigs holds at least one entry. With a null or empty
     * adConfigs the listener is neither stored nor called, so a caller waiting on onAdClosed gets
     * no callback.
     */
    public void showPopupAd(AdCloseListener listener) {
        if (adConfigs != null && adConfigs.size() > 0) {

            showNativeAdDialog(listener);
        }
    }

    // Loads the Facebook interstitial, falling back to AdMob, the second Google interstitial,
    // Wortise, Huawei and AppLovin in turn.
    public void loadFacebookInterstitial() {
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
                    callback.onAdClosed();
                    callback = null;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // If an AdMob interstitial is already held, this returns without trying any later
                // network. That skips the whole remaining chain (second Google, Wortise, Huawei,
                // AppLovin), not just the AdMob step.
                if (admobInterstitialLoaded) {
                    return;
                }
                String adUnitId = adConfigs.get(0).getAdmobInterId();
                AdRequest adRequest = new AdRequest.Builder().build();
                AdMobInterstitial.load(appContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adLoadError) {

                        // If an ad is already held in this slot, the chain also ends here, and
                        // Wortise, Huawei and AppLovin are not requested.
                        if (adxRewardedLoaded) {
                            return;
                        }

                        // The second Google attempt uses the Adx unit id and the RewardedInterstitialAd type instead
                        // of AdMobInterstitial. Its success is tracked in adxRewardedLoaded, separate from the
                        // AdMob flag.
                        String adUnitId = adConfigs.get(0).getAdxInterId();
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        RewardedInterstitialAd.load(appContext, adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                                // Passes the loaded ad to the base callback before it is stored.
                                super.onAdLoaded(rewardedInterstitialAd);
                                adxRewarded = rewardedInterstitialAd;
                                adxRewardedLoaded = true;

                                // The dismiss callback must be attached to the loaded ad. Without
                                // it, the caller's listener never runs after this ad closes.
                                adxRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                        // Code to be invoked when fullscreen content failed to show.
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error.
                                if (wortiseInterstitialLoaded) {
                                    return;
                                }
                                com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(appContext, adConfigs.get(0).getWortiseInterId());
                                wortiseAd.loadAd();
                                wortiseAd.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {
                                    @Override
                                    public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd ad) {
                                        wortiseInterstitial = ad;
                                        wortiseInterstitialLoaded = true;
                                    }

                                    @Override
                                    public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError adError) {
                                        // Handle the error.

                                        // If this instance already holds a Huawei ad, the chain
                                        // ends here and AppLovin is not tried.
                                        if (huaweiInterstitialLoaded) {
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
                                                huaweiInterstitialLoaded = true;
                                            }

                                            @Override
                                            public void onAdFailed(int i) {
                                                // AppLovin is the last step. If its load fails,
                                                // nothing further is requested.
                                                if (applovinInterstitialLoaded) {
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
                                                        applovinInterstitialLoaded = true;
                                                    }

                                                    @Override
                                                    public void onAdLoadFailed(String s, MaxError maxError) {
                                                    }

                                                    @Override
                                                    public void onAdDisplayed(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdHidden(MaxAd maxAd) {
                                                        if (callback != null) {
                                                            callback.onAdClosed();
                                                            callback = null;
                                                        }
                                                    }

                                                    @Override
                                                    public void onAdClicked(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                                                        if (callback != null) {
                                                            callback.onAdClosed();
                                                            callback = null;
                                                        }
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
                                                    callback.onAdClosed();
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
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                    }
                                });
                            }
                        });

                    }


                    @Override
                    public void onAdLoaded(AdMobInterstitial admobInterstitial) {
                        // The admobInterstitial was loaded successfully.
                        AdManager.admobInterstitial = admobInterstitial;
                        admobInterstitialLoaded = true;
                        // Attaches the dismiss hook to the stored ad so that closing it runs and
                        // clears the caller's listener.
                        AdManager.admobInterstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                        // Code to be invoked when the ad dismissed fullscreen content.

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                        // Code to be invoked when the ad failed to show fullscreen content.
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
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
            binder.showNativeAd(container);
            return;
        }
        if (type.equalsIgnoreCase("fb")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnLoaded(container);
            return;
        }
        if (type.equalsIgnoreCase("wortise")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnClicked(container);
            return;
        }
        if (type.equalsIgnoreCase("huawei")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnFailed(container);
            return;
        }
        if (type.equalsIgnoreCase("applovin")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeAdOnRetry(container);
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
                wortiseInterstitialLoaded = true;
            }

            @Override
            public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError adError) {
                // Code to be invoked when an error fires during the process of loading an ad into the InterstitialAd object.
                if (admobInterstitialLoaded) {
                    return;
                }
                String adUnitId = adConfigs.get(0).getAdmobInterId();

                AdRequest adRequest = new AdRequest.Builder().build();
                AdMobInterstitial.load(appContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adLoadError) {

                        // If an ad is already held in this slot, the chain ends here, and
                        // Facebook, Huawei and AppLovin are not requested.
                        if (adxRewardedLoaded) {
                            return;
                        }

                        String adUnitId = adConfigs.get(0).getAdxInterId();
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        RewardedInterstitialAd.load(appContext, adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                                super.onAdLoaded(rewardedInterstitialAd);
                                adxRewarded = rewardedInterstitialAd;
                                adxRewardedLoaded = true;

                                adxRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                        // Code to be invoked when fullscreen content failed to show.
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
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
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                        // If this instance already holds a Huawei ad, the chain
                                        // ends here and AppLovin is not tried.
                                        if (huaweiInterstitialLoaded) {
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
                                                huaweiInterstitialLoaded = true;
                                            }

                                            @Override
                                            public void onAdFailed(int i) {
                                                // AppLovin is the last step in this chain. If its
                                                // load fails, nothing further is requested.
                                                if (applovinInterstitialLoaded) {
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
                                                        applovinInterstitialLoaded = true;
                                                    }

                                                    @Override
                                                    public void onAdLoadFailed(String s, MaxError maxError) {
                                                    }

                                                    @Override
                                                    public void onAdDisplayed(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdHidden(MaxAd maxAd) {
                                                        if (callback != null) {
                                                            callback.onAdClosed();
                                                            callback = null;
                                                        }
                                                    }

                                                    @Override
                                                    public void onAdClicked(MaxAd maxAd) {

                                                    }

                                                    @Override
                                                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                                                        if (callback != null) {
                                                            callback.onAdClosed();
                                                            callback = null;
                                                        }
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
                                                    callback.onAdClosed();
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
                    public void onAdLoaded(AdMobInterstitial admobInterstitial) {
                        // The admobInterstitial was loaded successfully.
                        AdManager.admobInterstitial = admobInterstitial;
                        admobInterstitialLoaded = true;
                        // Attaches the dismiss hook to the stored ad so that closing it runs and
                        // clears the caller's listener.
                        AdManager.admobInterstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Code to be invoked when the ad showed fullscreen content.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
                                        // Code to be invoked when the ad dismissed fullscreen content.

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                        // Code to be invoked when the ad failed to show fullscreen content.
                                        if (callback != null) {
                                            callback.onAdClosed();
                                            callback = null;
                                        }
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
                    callback.onAdClosed();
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
            binder.showNativeContentAd(container);
            return;
        }

        if (type.equalsIgnoreCase("fb")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeContentAdOnFailed(container);
            return;
        }

        if (type.equalsIgnoreCase("wortise")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeContentAdOnRetry(container);
            return;
        }

        if (type.equalsIgnoreCase("applovin")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeContentAdOnLoaded(container);
            return;
        }


        if (type.equalsIgnoreCase("huawei")) {
            AdViewBinder binder = new AdViewBinder(appContext);
            binder.showNativeContentAdOnClicked(container);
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

    /**
     * Preloads a 300x250 medium rectangle through the order AdMob, Ad Manager, Facebook, Wortise,
     * Huawei, AppLovin. Each network is tried only from the previous one's failure callback, and
     * each is skipped if its flag shows it already loaded. The views are kept in static fields and
     * are never added to a layout here.
     */
    @SuppressLint("MissingPermission")
    public void loadBannerChain(){

        if(adConfigs!=null&&adConfigs.size()>0) {
            if (admobMrecLoaded){
                return;
            }
            admobMrec = new AdView(appContext);
            admobMrec.setAdSize(AdMobAdSize.MEDIUM_RECTANGLE);
            admobMrec.setAdUnitId(adConfigs.get(0).getAdmobBannerId());
            AdRequest admobAdRequest = new AdRequest.Builder().build();
            admobMrec.loadAd(admobAdRequest);
            admobMrec.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Code to be executed when an ad request fails.
                    if (adManagerMrecLoaded){
                        return;
                    }
                    adManagerMrec = new AdManagerAdView(appContext);
                    adManagerMrec.setAdSize(AdMobAdSize.MEDIUM_RECTANGLE);
                    adManagerMrec.setAdUnitId(adConfigs.get(0).getAdxBannerId());
                    AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();
                    adManagerMrec.loadAd(adManagerRequest);
                    adManagerMrec.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            if (facebookMrecLoaded){
                                return;
                            }
                            facebookMrec = new com.facebook.ads.AdView(appContext, adConfigs.get(0).getFbBannerId(), AdSize.RECTANGLE_HEIGHT_250);
                            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback
                                    if (wortiseMrecLoaded){
                                        return;
                                    }
                                    wortiseMrec = new BannerAd(appContext);
                                    wortiseMrec.setAdSize(com.wortise.ads.AdSize.HEIGHT_250);
                                    wortiseMrec.setAdUnitId(adConfigs.get(0).getWortiseBannerId());
                                    wortiseMrec.loadAd();
                                    wortiseMrec.setListener(new BannerAd.Listener() {
                                        @Override
                                        public void onBannerLoaded(BannerAd bannerAd) {

                                            wortiseMrecLoaded = true;
                                        }

                                        @Override
                                        public void onBannerFailed(BannerAd bannerAd, com.wortise.ads.AdError adError) {

                                            if (huaweiMrecLoaded){
                                                return;
                                            }
                                            huaweiMrec = new BannerView(appContext);
                                            huaweiMrec.setAdId(adConfigs.get(0).getHuaweiBannerId());
                                            huaweiMrec.setBannerAdSize(BannerAdSize.BANNER_SIZE_300_250);
                                            // Set the ad parameters for the BannerView.
                                            AdParam adParam = new AdParam.Builder().build();
                                            // Load a banner ad.
                                            huaweiMrec.loadAd(adParam);
                                            // Set an ad status listener.
                                            huaweiMrec.setAdListener(new com.huawei.hms.ads.AdListener() {
                                                @Override
                                                public void onAdFailed(int errorCode) {
                                                    if (appLovinMrecLoaded) {
                                                        return;
                                                    }

                                                    appLovinMrec = new MaxAdView(adConfigs.get(0).getApplovinBannerId(), appContext);
                                                    int width = dpToPx(300);
                                                    int heightPx = dpToPx(250);

                                                    // FrameLayout.LayoutParams takes raw pixels, so the
                                                    // 300 by 250 dp rectangle is converted first.
                                                    appLovinMrec.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                                                    appLovinMrec.setListener(new MaxAdViewAdListener() {
                                                        @Override
                                                        public void onAdExpanded(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdCollapsed(MaxAd ad) {

                                                        }

                                                        @Override
                                                        public void onAdLoaded(final MaxAd ad) {
                                                            appLovinMrecLoaded = true;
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

                                                    appLovinMrec.loadAd();
                                                }
                                                @Override
                                                public void onAdLoaded() {
                                                    huaweiMrecLoaded = true;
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
                                    facebookMrec = (com.facebook.ads.AdView) ad;
                                    facebookMrecLoaded = true;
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
                            facebookMrec.loadAd(facebookMrec.buildLoadAdConfig().withAdListener(adListener).build());
                        }
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adManagerMrecLoaded = true;
                        }
                    });
                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    admobMrecLoaded = true; // Mark the ad as successfully loaded
                }
            });
        }
    }

    /**
     * Adds a small native ad for the named network to container. The name is matched
     * case-insensitively. An unknown name, or an empty adConfigs, adds nothing.
     */
    @SuppressLint("MissingPermission")
    public void showSmallNativeAd(String adNetwork, ViewGroup container) {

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
     * shown, replaced by the local dialog, or turned off. With no config there is no app-open
     * flow, and it starts at once.
     */
    public void openStartActivity() {
        if(adConfigs!=null&&adConfigs.size()>0) {
            AdManager.getInstance(appContext).showAppOpenAd(adConfigs.get(0).getSplashAd(), new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    appContext.startActivity(new Intent(appContext, StartActivity.class));
                }
            });
        } else {
            appContext.startActivity(new Intent(appContext, StartActivity.class));
        }
    }

    /**
     * Adds a small native banner for the named network to container. It uses the same
     * case-insensitive matching as showSmallNativeAd, and an unknown name adds nothing.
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
            appOpenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the callback after the call makes sure the listener runs at most
                    // once, even when several dismiss paths fire.
                    if (AdManager.callback != null) {
                        AdManager.callback.onAdClosed();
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
                    callback.onAdClosed();
                    callback = null;
                }
            }
        }
    }

    public void loadAdmobAppOpen( AdCloseListener listener) {
        callback = listener;
        if(adConfigs!=null&&adConfigs.size()>0) {
            AdMobOpenLoadCallback appOpenLoadCallback = new AdMobOpenLoadCallback(this, listener);
            AdMobAppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(), 1, appOpenLoadCallback);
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
    public void loadAdmobAppOpenChain() {

        if(adConfigs!=null&&adConfigs.size()>0) {

            if (admobAppOpenLoaded) {
                return;
            }

            AdMobAppOpenAd.LoadCallback adLoadCallback = new AdMobAppOpenAd.LoadCallback() {
                @Override
                public void onAdLoaded(AdMobAppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    // This writes through the static instance, not this, so instance must be set
                    // before any load completes.
                    instance.admobAppOpen = appOpenAd;
                    admobAppOpenLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);

                    if (adxAppOpenLoaded) {
                        return;
                    }

                    AdMobAppOpenAd.LoadCallback adLoadCallback = new AdMobAppOpenAd.LoadCallback() {
                        @Override
                        public void onAdLoaded(AdMobAppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            instance.adxAppOpen = appOpenAd;
                            adxAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            if (wortiseAppOpenLoaded) {
                                return;
                            }

                        wortiseAppOpen = new AppOpenAd(appContext, adConfigs.get(0).getWortiseAppOpenId());
                        wortiseAppOpen.loadAd();
                        wortiseAppOpen.setListener(new AppOpenAd.Listener() {
                            @Override
                                public void onAppOpenLoaded(AppOpenAd ad) {

                                    wortiseAppOpen = ad;
                                    wortiseAppOpenLoaded = true;
                                }

                                @Override
                                public void onAppOpenDismissed(AppOpenAd ad) {
                                    // The pending listener is called and cleared before preloading
                                    // again, so a new load cannot trigger it a second time.
                                    if (callback!=null) {
                                        callback.onAdClosed();
                                        callback = null;
                                    }
                                    loadAdmobAppOpenChain();
                                }

                                @Override
                                public void onAppOpenShown(AppOpenAd ad) {

                                }

                                @Override
                                public void onAppOpenFailed(AppOpenAd ad, com.wortise.ads.AdError error) {
                                    loadAdmobAppOpenChain();
                                }

                                @Override
                                public void onAppOpenClicked(AppOpenAd ad) {

                                }
                            });
                        }
                    };
                    AdMobAppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(), getAdManagerRequest(), 1, adLoadCallback);
                }
            };
            AdMobAppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(), 1, adLoadCallback);
        }

    }

    /**
     * Runs the same app-open chain in the opposite order: Wortise, then AdMob, then Ad Manager. An
     * Ad Manager failure re-enters at Wortise, so the loop goes on until some network loads.
     */
    public void loadWortiseAppOpenChain(){

        if(adConfigs!=null&&adConfigs.size()>0) {

            if (wortiseAppOpenLoaded) {
                return;
            }
            wortiseAppOpen = new AppOpenAd(appContext, adConfigs.get(0).getWortiseAppOpenId());
            wortiseAppOpen.loadAd();
            wortiseAppOpen.setListener(new AppOpenAd.Listener() {
                @Override
                public void onAppOpenLoaded(AppOpenAd ad) {

                    wortiseAppOpen = ad;
                    wortiseAppOpenLoaded = true;
                }

                @Override
                public void onAppOpenDismissed(AppOpenAd ad) {
                    if (callback != null) {
                        callback.onAdClosed();
                        callback = null;
                    }

                    // showAdByConfig cleared wortiseAppOpenLoaded when it showed this ad, so the reload
                    // loads the next one.
                    loadWortiseAppOpenChain();
                }

                @Override
                public void onAppOpenShown(AppOpenAd ad) {

                }

                @Override
                public void onAppOpenFailed(AppOpenAd ad, com.wortise.ads.AdError error) {

                    // The chain stops here once an AdMob app-open ad is held, even though the
                    // Wortise load failed.
                    if (admobAppOpenLoaded) {
                        return;
                    }

                    AdMobAppOpenAd.LoadCallback adLoadCallback = new AdMobAppOpenAd.LoadCallback() {
                        @Override
                        public void onAdLoaded(AdMobAppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            instance.admobAppOpen = appOpenAd;
                            admobAppOpenLoaded = true;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            if (adxAppOpenLoaded) {
                                return;
                            }

                            AdMobAppOpenAd.LoadCallback adLoadCallback = new AdMobAppOpenAd.LoadCallback() {
                                @Override
                                public void onAdLoaded(AdMobAppOpenAd appOpenAd) {
                                    super.onAdLoaded(appOpenAd);
                                    instance.adxAppOpen = appOpenAd;
                                    adxAppOpenLoaded = true;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    loadWortiseAppOpenChain();

                                }
                            };
                            AdMobAppOpenAd.load(appContext, adConfigs.get(0).getAdxAppOpenId(), getAdManagerRequest(), 1, adLoadCallback);
                        }
                    };
                    AdMobAppOpenAd.load(appContext, adConfigs.get(0).getAdmobAppOpenId(), buildAdRequest(), 1, adLoadCallback);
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
                    AdManager.callback.onAdClosed();
                    AdManager.callback = null;
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds a new empty request on each call, so no request state is shared between loads.
     */
    public final AdManagerAdRequest getAdManagerRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    /**
     * Builds a new empty request on each call.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Converts a size in dp to pixels on appContext's screen.
     */
    private static int dpToPx(int dp) {
        return Math.round(dp * appContext.getResources().getDisplayMetrics().density);
    }
}
