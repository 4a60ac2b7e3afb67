package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.safedk.android.utils.Logger;
import com.wortise.ads.WortiseSdk;

import java.util.ArrayList;

import unnamed.Call;
import unnamed.AdConfigHelper;
import unnamed.AdLoaderFactory;
import unnamed.AdConfig;
import unnamed.Callback;
import unnamed.AdLoadRunner;
import unnamed.AdLoadError;
import unnamed.AdShowError;
import unnamed.AdManagerRequest;
import unnamed.AdPlacementConfig;
import unnamed.AdMobRewardedInterstitial;
import unnamed.NativeAdContent;
import unnamed.ConfigResponse;
import unnamed.RewardedLoadCallback;
import unnamed.AdCounterPrefs;
import unnamed.AdMobInterstitial;
import unnamed.InterstitialLoadCallback;
import unnamed.Response;
import unnamed.AdRequest;

public class AdManager {
    public static AdManager instance;
    /**
     * Several branches cast this to Activity before showing AdMob, Huawei or AppLovin ads or
     * touching the counter, so it must hold an Activity when those branches run.
     */
    public static Context appContext;

    public static AdMobInterstitial admobInterstitial;
    public static AdMobRewardedInterstitial admobRewarded;
    public static AdView admobBanner;
    public static boolean admobInterstitialLoaded2;
    public static boolean admobRewardedLoaded;
    public static boolean admobLoaded;
    //adx
    public static boolean adManagerLoaded;
    public static boolean adManagerBannerLoaded;
    //fb
    public static boolean facebookInterstitialReady, bannerFbLoaded;
    public static com.facebook.ads.AdView facebookBanner;
    public static InterstitialAd facebookInterstitial;
    public static NativeAd facebookNativeAd;

    public static com.huawei.hms.ads.InterstitialAd huaweiInterstitial;
    public static BannerView huaweiBanner2;

    public static MaxInterstitialAd applovinInterstitial;
    public static boolean applovinLoaded, admobNativeSmallLoaded, applovinNativeSmallLoaded;
    public static boolean googleSmallNativeLoaded, adxMediumNativeLoaded, bannerVisible;


    /**
     * Every show and load path reads only get(0), so this list must hold at least one entry before
     * any of them is called. fetchAdConfig replaces its whole content.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public boolean adDisplayed;
    public boolean adsDisabled;
    public boolean adsLoading;

    public static com.wortise.ads.interstitial.InterstitialAd wortiseInterstitial;


    public SharedPreferences prefs;

    public AdPlacementConfig adConfigHolder;

    public AdLoadRunner adLoader = null;

    /**
     * Holds the last counter value read from AdCounterPrefs. The stored value, not this field,
     * decides when an ad is shown.
     */
    public int adIndex;

    public static NativeAdContent mainFallbackAd;


    public static Animation fadeAnimation;




    /**
     * Receives onDismiss2 exactly once per show call. It fires at once when no ad is shown, or
     * later from the listener of whichever network's ad was shown.
     */
    public interface AdCloseListener {
        void onDismiss2();
    }

    /**
     * Only one pending listener is held. Each show call overwrites it, so a second call made
     * before an ad is dismissed replaces the first caller's listener.
     */
    public static AdCloseListener callback;

    // An interstitial is shown only when the stored counter reaches the configured count; otherwise the counter advances
    public void showInterstitialAd(AdCloseListener adCloseListener) {
        // The listener is stored before any branch runs, so a dismiss listener attached during
        // loading can reach it later.
        callback = adCloseListener;

        // The branches are tried in a fixed order: the AppLovin flag, AdMob interstitial, AdMob
        // rewarded, Facebook, Wortise, Huawei, then the native dialog. Only the first flag that is
        // true is used, even if its ad object is null.
        if (adsDisabled) {
            // Example: with getInterCount() of 3, a stored count of 1 becomes 2 and a count of 2
            // becomes 3 with no ad shown. The third call finds 3, resets the count to 1 and shows
            // the ad.
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                // The counter is reset before the ad is shown, so the next cycle starts at 1
                // whatever the ad does afterwards.
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                // The flag is cleared right after showing so a held ad is never shown twice.
                // loadNextAd is then asked for a replacement.
                adsDisabled = false;
                loadNextAd();
            } else {
                // No ad is shown here, so the caller's listener is run at once and cleared. This
                // keeps navigation from waiting on a dismiss event that will not come.
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (admobInterstitialLoaded2) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded2 = false;
                loadNextAd();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (admobRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobRewarded.show((Activity) appContext);
                admobRewardedLoaded = false;
                loadNextAd();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && facebookInterstitial != null) {

                {
                    // Unlike the AdMob and Huawei branches, this path passes appContext to
                    // AdCounterPrefs without an Activity cast.
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    facebookInterstitial.show();
                    facebookInterstitialReady = false;
                    loadNextAd();
                }
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else if (adDisplayed) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                adDisplayed = false;
                loadNextAd();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else if (adsLoading) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                adsLoading = false;
                loadNextAd();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            // This fallback has no ad-object check. When the count matches, the native dialog is
            // opened with the same listener, and that listener is not called here.
            if (adIndex == adConfigs.get(0).getInterCount()) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadNextAd();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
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
                .create(AdLoaderFactory.class)
                .getConfig(appContext.getPackageName())
                .enqueue(new Callback<ConfigResponse>() {
                    @Override
                    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                        // Nothing in this method runs when the response is unsuccessful or has no
                        // body.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getAds() != null && response.body().getAds().size() > 0) {

                                // The list is cleared before adding, so old entries never mix with
                                // the new response.
                                adConfigs.clear();
                                new StringBuilder().append("dana ").append(response.body().getAds());
                                adConfigs.addAll(response.body().getAds());
                                // Wortise is initialized from the first entry before any
                                // navigation, so Wortise loads started afterwards use the new app
                                // id.
                                WortiseSdk.initialize(appContext, adConfigs.get(0).getWortiseAppId());
                                String stringPackage = adConfigs.get(0).getNewAppId();
                                // A non-empty newAppId sends the user to that package's Play Store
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
     * Same counting rule as showInterstitialAd with a different order: Facebook, AdMob
     * interstitial, AdMob rewarded, Wortise, Huawei, the AppLovin flag, then the native dialog.
     * After a show it reloads through loadInterstitial.
     */
    public void showInterstitialFacebookFirst(AdCloseListener adCloseListener) {
        callback = adCloseListener;


        if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && facebookInterstitial != null) {

                {
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    facebookInterstitial.show();
                    facebookInterstitialReady = false;
                    loadInterstitial();
                }
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        }

        else if (admobInterstitialLoaded2) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded2 = false;
                loadInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (admobRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobRewarded.show((Activity) appContext);
                admobRewardedLoaded = false;
                loadInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (adDisplayed) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                adDisplayed = false;
                loadInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else if (adsLoading) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                adsLoading = false;
                loadInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else if (adsDisabled) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                adsDisabled = false;
                loadInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount()) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadInterstitial();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        }

    }

    // Loads interstitials in a fallback chain: Huawei, AdMob, Ad Manager, Facebook, Wortise, AppLovin
    public void loadInterstitialAds() {
        // Nothing loads until the config holds at least one entry.
        if (adConfigs != null && adConfigs.size() > 0) {
            // adsLoading is the flag the show methods check before showing huaweiInterstitial.
            // While it is true no new chain starts, so a held Huawei ad is not replaced.
            if (adsLoading) {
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
                    setAdsLoading(AdManager.this, true);

                }

                @Override
                public void onAdFailed(int p0) {
                    // The AdMob request is skipped when an AdMob interstitial is already held, and
                    // then the chain stops here.
                    if (!admobInterstitialLoaded2) {
                        String adMobInterstitialId = adConfigs.get(0).getAdmobInterId();


                        AdRequest adRequest = new AdRequest.Builder().build();

                        AdMobInterstitial.load(appContext, adMobInterstitialId, adRequest,
                                new InterstitialLoadCallback() {
                                    @Override
                                    public void onAdLoaded(AdMobInterstitial interstitialAd1) {
                                        // The ad and its flag are set before the full-screen
                                        // callback is attached. The callback is what delivers
                                        // onDismiss2 after the ad is closed.
                                        admobInterstitial = interstitialAd1;
                                        admobInterstitialLoaded2 = true;
                                        admobInterstitial.setFullScreenContentCallback(new AdPlacementConfig() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                if (callback != null) {
                                                    callback.onDismiss2();
                                                    callback = null;
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                // Called when fullscreen content failed to show.
                                                new StringBuilder().append("Admob Inter failed to show").append(adError.getMessage());
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.

                                            }
                                        });

                                    }

                                    @Override
                                    public void onAdFailedToLoad(AdLoadError loadAdError) {

                                        // Skipped when a rewarded ad is already held. In that case
                                        // Facebook and the later networks are not tried on this
                                        // pass.
                                        if (!admobRewardedLoaded) {


                                            // This rewarded-interstitial request uses the
                                            // getAdxInterId unit with an AdManagerRequest, not the
                                            // AdMob interstitial id.
                                            String adMobRewardedInterstitialId = adConfigs.get(0).getAdxInterId();


                                            AdManagerRequest adManagerAdRequest = new AdManagerRequest.Builder().build();
                                            AdMobRewardedInterstitial.load(appContext, adMobRewardedInterstitialId,
                                                    adManagerAdRequest, new RewardedLoadCallback() {
                                                        @Override
                                                        public void onAdLoaded(AdMobRewardedInterstitial ad) {
                                                            super.onAdLoaded(ad);

                                                            admobRewarded = ad;
                                                            admobRewardedLoaded = true;
                                                            // Only dismissal runs the stored listener. A failure
                                                            // to show leaves it pending.
                                                            admobRewarded.setFullScreenContentCallback(new AdPlacementConfig() {
                                                                @Override
                                                                public void onAdDismissedFullScreenContent() {
                                                                    // Called when fullscreen content is dismissed.
                                                                    if (callback != null) {
                                                                        callback.onDismiss2();
                                                                        callback = null;
                                                                    }
                                                                }

                                                                @Override
                                                                public void onAdFailedToShowFullScreenContent(AdShowError adError) {
                                                                    // Called when fullscreen content failed to show.

                                                                }

                                                                @Override
                                                                public void onAdShowedFullScreenContent() {
                                                                    // Called when fullscreen content is shown.

                                                                }
                                                            });

                                                        }

                                                        @Override
                                                        public void onAdFailedToLoad(AdLoadError loadAdError) {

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
                                                                            callback.onDismiss2();
                                                                            callback = null;
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Ad ad, AdError adError) {
                                                                        new StringBuilder().append("FB Inter Failed to Load: ").append(adError.getErrorCode());
                                                                        // If isAdsEnabled reports true, the Wortise step and
                                                                        // everything after it are skipped.
                                                                        if (isAdsEnabled(AdManager.this)) {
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
                                                                                setAdsEnabled(AdManager.this,true);
                                                                            }

                                                                            @Override
                                                                            public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError error) {
                                                                                new StringBuilder().append("Wortise Inter Failed to Load: ").append(error);
                                                                                // If isInterstitialShown reports true, the AppLovin
                                                                                // step is skipped and the chain ends.
                                                                                if (isInterstitialShown(AdManager.this)) {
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
                                                                                        setInterstitialShown(AdManager.this,true);
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdDisplayed(MaxAd ad) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdHidden(MaxAd ad) {
                                                                                        if (callback != null) {
                                                                                            callback.onDismiss2();
                                                                                            callback = null;
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdClicked(MaxAd ad) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                                                                                        new StringBuilder().append("Applovin Inter Failed").append(error);
                                                                                    }

                                                                                    @Override
                                                                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                                                                                    }
                                                                                });
                                                                                applovinAd.loadAd();
                                                                            }

                                                                            @Override
                                                                            public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
                                                                                if (callback != null) {
                                                                                    callback.onDismiss2();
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
                        callback.onDismiss2();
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
     * Same counting rule with Huawei first: Huawei, AdMob interstitial, AdMob rewarded, Facebook,
     * Wortise, the AppLovin flag, then the native dialog.
     */
    public void showInterstitialHuaweiFirst(AdCloseListener adCloseListener) {
        callback = adCloseListener;

        if (adsLoading) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && huaweiInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                huaweiInterstitial.show((Activity) appContext);
                // adsLoading is cleared before loadInterstitialAds is called, because that method
                // returns early while it is true. The later branches are reached only when it is
                // already false, so every reload from this method gets past that check.
                adsLoading = false;
                loadInterstitialAds();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }

        } else if (admobInterstitialLoaded2) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobInterstitial != null) {

                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobInterstitial.show((Activity) appContext);
                admobInterstitialLoaded2 = false;
                loadInterstitialAds();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (admobRewardedLoaded) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && admobRewarded != null) {
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                admobRewarded.show((Activity) appContext);
                admobRewardedLoaded = false;
                loadInterstitialAds();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (facebookInterstitialReady) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && facebookInterstitial != null) {

                {
                    AdCounterPrefs.getInstance(appContext).setCount(1);
                    facebookInterstitial.show();
                    facebookInterstitialReady = false;
                    loadInterstitialAds();
                }
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (adDisplayed) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && wortiseInterstitial != null) {
                AdCounterPrefs.getInstance(appContext).setCount(1);
                wortiseInterstitial.showAd();
                adDisplayed = false;
                loadInterstitialAds();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else if (adsDisabled) {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount() && applovinInterstitial != null) {
                // The counter call casts appContext to Activity, so this branch also needs an
                // Activity context.
                AdCounterPrefs.getInstance((Activity) appContext).setCount(1);
                applovinInterstitial.showAd();
                adsDisabled = false;
                loadInterstitialAds();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        } else {
            adIndex = AdCounterPrefs.getInstance(appContext).getCount();
            if (adIndex == adConfigs.get(0).getInterCount()) {
                // Even with no network ready, the matching count is reset to 1 and a new load
                // chain is started after the dialog opens.
                AdCounterPrefs.getInstance(appContext).setCount(1);
                showNativeAdDialog(adCloseListener);
                loadInterstitialAds();
            } else {
                adIndex++;
                AdCounterPrefs.getInstance(appContext).setCount(adIndex);
                if (callback != null) {
                    callback.onDismiss2();
                    callback = null;
                }
            }
        }

    }

}
