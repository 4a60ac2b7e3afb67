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
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import unnamed.AdConfig;
import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.AdLoadRunner;
import unnamed.AdLoaderBuilder;
import unnamed.AdManagerRequest;
import unnamed.AdRequest;
import unnamed.NativeAdContent;

/**
 * Preloads native ads for three formats (full native, small native banner and small native) and
 * keeps each result in static fields. Every instance therefore sees the same loaded ads and flags.
 * Each load tries AppLovin first and moves to another network only when the previous one fails.
 */
public class AdManager {

    /**
     * Must be set before any load method runs. It inflates the ad layouts and is passed to every
     * network's loader, including inside fallback callbacks that run later.
     */
    public static Context appContext;

    public boolean adDisplayed;

    public boolean adsDisabled;

    public boolean adsLoading;

    public static boolean adManagerLoaded;

    public static boolean adManagerReady;

    public static AdManagerAdView adManagerBanner;

    public static AdManagerAdView adManagerBanner2;

    /**
     * Each format and network has a loaded flag and an ad field. In every callback shown, the ad
     * field is assigned before its flag becomes true, so a true flag means the matching field
     * holds a loaded ad.
     */
    public static boolean huaweiNativeLoaded = false;

    public static boolean huaweiSmallNativeLoaded = false;

    public static boolean huaweiBannerLoaded = false;

    public static com.huawei.hms.ads.nativead.NativeAd huaweiNativeAd;

    public static com.huawei.hms.ads.nativead.NativeAd huaweiSmallNativeAd;

    public static boolean appLovinNativeLoaded = false;

    public static boolean appLovinSmallNativeLoaded = false;

    public static boolean appLovinBannerReady = false;

    public static boolean appLovinSmallBannerLoaded = false;

    public static MaxNativeAdView appLovinNativeView;

    public static BannerView huaweiBanner;

    public static MaxNativeAdView appLovinSmallBannerView;

    public static MaxAdView appLovinBanner;

    public static MaxNativeAdView appLovinSmallNativeView;
    public static MaxAdView appLovinAdView;

    public static com.huawei.hms.ads.nativead.NativeAd huaweiBannerAd;

    public static boolean admobSmallBannerLoaded = false;

    public static boolean admobSmallNativeLoaded = false;

    public static boolean admobNativeLoaded = false;

    public static NativeAdContent admobSmallBannerAd;

    public static NativeAdContent admobSmallNativeAd;

    public static NativeAdContent admobNativeAd;

    public static boolean adxSmallBannerLoaded = false;

    public static boolean adxSmallNativeLoaded = false;

    public static boolean adxNativeLoaded = false;

    public static NativeAdContent adxSmallBannerAd;

    public static NativeAdContent adxSmallNativeAd;

    public static NativeAdContent adxNativeAd;

    /**
     * Shared by the small banner and small native chains. Both store their Facebook result in
     * facebookBannerAd and set this flag, so a Facebook ad loaded by either chain makes the other
     * chain return at its Facebook step without trying Wortise or Huawei.
     */
    public static boolean bannerFbLoaded = false;

    public static boolean facebookNativeLoaded = false;

    public static NativeBannerAd facebookBannerAd;

    /**
     * Assigned when the Facebook request is built, before anything loads. It is non-null even
     * while facebookNativeLoaded is false, so test the flag, not the field.
     */
    public static NativeAd facebookNative;

    public static boolean googleBannerLoaded = false;

    public static boolean googleSmallNativeLoaded = false;

    public static boolean googleNativeLoaded = false;

    /**
     * The three GoogleNativeAd fields are assigned at construction, before load() runs, so
     * non-null does not mean loaded. Use the matching flag instead.
     */
    public static GoogleNativeAd googleBannerAd;

    public static GoogleNativeAd googleSmallNativeAd;

    public static GoogleNativeAd googleNativeAd;

    public static NativeAdContent googleBannerAdConfig;

    public static NativeAdContent googleSmallNativeAdConfig;

    public static NativeAdContent googleNativeAdConfig;

    public AdLoadRunner adLoader = null;


    /**
     * Only the first element is ever read. If the list is null or empty, every load method does
     * nothing, and no fallback network is tried either.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();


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

                    new StringBuilder().append("Applovin Native Ad Failed ").append(maxError);


                    // From here on, each network is requested only from inside the previous one's
                    // failure callback. The order is strict: AppLovin, the AdMob id, the Adx id,
                    // Facebook, Wortise, Huawei. Each step checks its own flag first, so a network
                    // that already holds an ad is not asked again.
                    if(admobNativeLoaded)return;


                    // These callbacks read adConfigs.get(0) when they run, not when the method was
                    // called. The list must still hold an element when a failure arrives, or
                    // get(0) throws.
                    AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    // A success here only stores the ad. The later networks are reached only
                    // through onAdFailedToLoad below.
                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent mainNativeAd) {

                            admobNativeAd = mainNativeAd;
                            admobNativeLoaded = true;
                        }
                    });

                    builder.withAdListener(new AdLoadListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(AdLoadError adError) {
                            super.onAdFailedToLoad(adError);

                            if(adxNativeLoaded)return;

                            // This chain sends the Adx id a plain AdRequest, while the two small
                            // chains send the same id an AdManagerRequest through loadAdManagerAd.
                            AdLoaderBuilder.Builder builder1 = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            builder1.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {


                                    adxNativeAd = nativeAd;
                                    adxNativeLoaded = true;

                                }
                            });

                            builder1.withAdListener(new AdLoadListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(AdLoadError adError) {
                                    super.onAdFailedToLoad(adError);


                                    if(facebookNativeLoaded)return;
                                    facebookNative = new NativeAd(appContext, adConfigs.get(0).getFbNativeId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {


                                            new StringBuilder().append("FB Native ad Failed ").append(adError.getErrorMessage());

                                            // The Wortise step is reached only when Facebook
                                            // reports an error. A Facebook success never gets
                                            // here.
                                            if(googleNativeLoaded)return;

                                            googleNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd googleNativeAdP, NativeAdContent nativeAdConfig) {
                                                    googleNativeAd = googleNativeAdP;
                                                    googleNativeAdConfig = nativeAdConfig;
                                                    googleNativeLoaded = true;
                                                }

                                                @Override
                                                public void onNativeFailed(GoogleNativeAd googleNativeP, com.wortise.ads.AdError error) {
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
                                                public void onNativeClicked(GoogleNativeAd googleNativeP) {


                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd googleNativeP) {


                                                }
                                            });
                                            googleNativeAd.load();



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
            if(appLovinSmallBannerLoaded)return;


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
                    appLovinSmallBannerView = maxNativeAdView;
                    appLovinSmallBannerLoaded = true;

                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    super.onNativeAdLoadFailed(s, maxError);

                    new StringBuilder().append("Applovin Small Native Banner Ad Failed ").append(maxError);

                    if(admobSmallBannerLoaded)return;

                    AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent mainNativeAd) {

                            admobSmallBannerAd = mainNativeAd;
                            admobSmallBannerLoaded = true;
                        }
                    });

                    builder.withAdListener(new AdLoadListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(AdLoadError adError) {
                            super.onAdFailedToLoad(adError);


                            if(adxSmallBannerLoaded)return;

                            // Here the Adx step goes through loadAdManagerAd with an
                            // AdManagerRequest instead of loadAd.
                            AdLoaderBuilder.Builder builder1 = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            builder1.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {


                                    adxSmallBannerAd = nativeAd;
                                    adxSmallBannerLoaded = true;
                                }
                            });

                            builder1.withAdListener(new AdLoadListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(AdLoadError adError) {
                                    super.onAdFailedToLoad(adError);


                                    // bannerFbLoaded and facebookBannerAd are shared with
                                    // loadAppLovinSmallNativeAd. Whichever chain loads a Facebook
                                    // ad first blocks the other's Facebook step and everything
                                    // after it.
                                    if(bannerFbLoaded)return;
                                    facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {


                                            new StringBuilder().append("FB Native Banner ad failed to load: ").append(adError.getErrorMessage());


                                            if (googleBannerLoaded) return;

                                            googleBannerAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd googleNativeAdP, NativeAdContent nativeAdConfig) {
                                                    googleBannerAd = googleNativeAdP;
                                                    googleBannerAdConfig = nativeAdConfig;
                                                    googleBannerLoaded = true;
                                                }
                                                @Override
                                                public void onNativeFailed(GoogleNativeAd googleNativeP, com.wortise.ads.AdError error) {

                                                    // For this format the Huawei result is a native ad
                                                    // kept in huaweiBannerAd. The huaweiBanner
                                                    // BannerView field is not set by this chain.
                                                    if(huaweiBannerLoaded)return;

                                                    NativeAdLoader.Builder builderHuawei = new NativeAdLoader.Builder(appContext, adConfigs.get(0).getHuaweiNativeId());
                                                    builderHuawei.setNativeAdLoadedListener(new com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener() {
                                                        @Override
                                                        public void onNativeAdLoaded(com.huawei.hms.ads.nativead.NativeAd nativeAdHuawei) {
                                                            huaweiBannerAd = nativeAdHuawei;
                                                            huaweiBannerLoaded = true;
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
                                                public void onNativeClicked(GoogleNativeAd googleNativeP) {


                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd googleNativeP) {


                                                }
                                            });
                                            googleBannerAd.load();


                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                            facebookBannerAd = (NativeBannerAd) ad;
                                            bannerFbLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                                            .build());


                                }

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

                    new StringBuilder().append("Applovin Small Native Ad Failed ").append(maxError);

                    if(admobSmallNativeLoaded)return;

                    AdLoaderBuilder.Builder builder = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdmobNativeId());

                    builder.forNativeAd(new NativeAdContent.Listener() {
                        @Override
                        public void onNativeAdLoaded(NativeAdContent mainNativeAd) {

                            admobSmallNativeAd = mainNativeAd;
                            admobSmallNativeLoaded = true;
                        }
                    });


                    builder.withAdListener(new AdLoadListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onAdFailedToLoad(AdLoadError adError) {
                            super.onAdFailedToLoad(adError);

                            if(adxSmallNativeLoaded)return;

                            AdLoaderBuilder.Builder builder1 = new AdLoaderBuilder.Builder(appContext, adConfigs.get(0).getAdxNativeId());

                            builder1.forNativeAd(new NativeAdContent.Listener() {
                                @Override
                                public void onNativeAdLoaded(NativeAdContent nativeAd) {


                                    adxSmallNativeAd = nativeAd;
                                    adxSmallNativeLoaded = true;

                                }
                            });

                            builder1.withAdListener(new AdLoadListener() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onAdFailedToLoad(AdLoadError adError) {
                                    super.onAdFailedToLoad(adError);


                                    // A true flag here may come from the small banner chain. In
                                    // that case this chain ends without a small native ad from
                                    // Facebook, Wortise or Huawei.
                                    if(bannerFbLoaded)return;
                                    facebookBannerAd = new NativeBannerAd(appContext, adConfigs.get(0).getFbNativeBannerId());
                                    NativeAdListener nativeAdListener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                            new StringBuilder().append("FB Small Native ad failed to load: ").append(adError.getErrorMessage());


                                            if (googleSmallNativeLoaded) return;

                                            // Uses the same Wortise id as the other two chains.
                                            // The result and flag are kept separately in the
                                            // SmallNative fields.
                                            googleSmallNativeAd = new GoogleNativeAd(appContext, adConfigs.get(0).getWortiseNativeId(), new GoogleNativeAd.Listener() {
                                                @Override
                                                public void onNativeLoaded(GoogleNativeAd googleNativeAdP, NativeAdContent nativeAdConfig) {
                                                    googleSmallNativeAd = googleNativeAdP;
                                                    googleSmallNativeAdConfig = nativeAdConfig;
                                                    googleSmallNativeLoaded = true;
                                                }

                                                @Override
                                                public void onNativeFailed(GoogleNativeAd googleNativeP, com.wortise.ads.AdError error) {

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
                                                public void onNativeClicked(GoogleNativeAd googleNativeP) {


                                                }

                                                @Override
                                                public void onNativeImpression(GoogleNativeAd googleNativeP) {


                                                }
                                            });
                                            googleSmallNativeAd.load();



                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                            facebookBannerAd = (NativeBannerAd) ad;
                                            bannerFbLoaded = true;
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                                            .build());


                                }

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
                    }).build().loadAd(new AdRequest.Builder().build());
                    
                }
            });
        }

    }

    // Applovin Small Native Load Finish ////////////////////////////////////



}
