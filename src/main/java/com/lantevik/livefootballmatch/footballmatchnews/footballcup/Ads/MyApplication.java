/*
 * Application entry point that brings up the ad SDKs once per process. onCreate starts the Huawei,
 * Audience Network, Google Mobile Ads and AppLovin SDKs and keeps the running instance in a static
 * field. It creates the AppOpen observer last, so foreground ad display is wired up only after
 * those calls have been made.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.huawei.hms.ads.HwAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MyApplication extends Application {

    public static MyApplication instance;
    public AppOpen appOpen;

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/lantevik/livefootballmatch/footballmatchnews/footballcup/Ads/MyApplication;->onCreate()V");
        // The SafeDK logging and DexBridge hooks run before super.onCreate.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        MyApplication.instance = this;
        HwAds.init(this);
        AudienceNetworkAds.isInitialized(this);
        MobileAds.initialize(this, new AdMobInitListener(this));
        // The mediation provider is set before initializeSdk so the SDK starts with it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener(this));
        appOpen = new AppOpen(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext, before onCreate, lets classes from secondary
        // dex files load by the time the SDKs initialize.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
