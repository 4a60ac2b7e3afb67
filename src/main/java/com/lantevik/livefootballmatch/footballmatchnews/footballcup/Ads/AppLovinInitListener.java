/*
 * Receives the completion notice from AppLovinSdk.initializeSdk in MyApplication.onCreate; the
 * body is empty, so nothing runs once the SDK is ready.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public final MyApplication application;

    public AppLovinInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
