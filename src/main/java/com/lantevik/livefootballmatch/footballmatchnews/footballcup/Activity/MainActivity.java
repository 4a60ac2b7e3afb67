package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.airbnb.lottie.LottieAnimationView;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import java.util.ArrayList;

import unnamed.ActivitySetup;
import unnamed.AdConfig;
import unnamed.ColorResources;
import unnamed.CustomTabsHelper;
import unnamed.LifecycleHook;

/**
 * Shows the configured web URL in a WebView with a loader overlay and a banner ad.
 */
public class MainActivity extends AppCompatActivity {
    public LottieAnimationView loaderView;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ArrayList<AdConfig> arrayList = AdManager.adConfigs;
        if (arrayList != null && arrayList.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ColorResources.getColor(this, R.color.colorPrimary));
            CustomTabsHelper.openCustomTab(this, builder.build(), Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl()));
        }
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        w.clearFlags(67108864);
        w.addFlags(Integer.MIN_VALUE);
        getWindow().getDecorView().setSystemUiVisibility(8192);
        w.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_main);
        ActivitySetup.apply(this);
        LifecycleHook.apply(this);
        // Both views are looked up after setContentView; the clients below rely on loaderView
        // being set.
        this.webView = (WebView) findViewById(R.id.web_view);
        this.loaderView = (LottieAnimationView) findViewById(R.id.mk_loader);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setOverScrollMode(2);
        this.webView.getSettings().setUseWideViewPort(true);
        // The client is set before loadUrl so the very first page load also toggles the loader.
        this.webView.setWebViewClient(new PageWebViewClient());
        ArrayList<AdConfig> arrayList2 = AdManager.adConfigs;
        // The URL load and the banner both depend on a config existing; with none, the WebView
        // stays empty.
        if (arrayList2 != null && arrayList2.size() > 0) {
            this.webView.loadUrl(AdManager.adConfigs.get(0).getAppDataUrl());
            AdManager.getInstance(this).showBanner(AdManager.adConfigs.get(0).getBannerAd(), (ViewGroup) findViewById(R.id.banner_ads));
        }
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onPause() {
        super.onPause();
        LifecycleHook.apply(this);
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onResume() {
        super.onResume();
        LifecycleHook.apply(this);
    }

    public class PageWebViewClient extends WebViewClient {
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            StringBuilder sb = new StringBuilder();
            sb.append("shouldOverrideUrlLoading: ");
            sb.append(url);
            // Every link is loaded in this same WebView and true is returned, so navigation never
            // leaves to another app.
            view.loadUrl(url);
            return true;
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each started page shows the loader and each finished page hides it; a redirect chain
            // can toggle it several times.
            MainActivity.getLoaderView(MainActivity.this).setVisibility(View.GONE);
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            MainActivity.getLoaderView(MainActivity.this).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor used by the inner client to reach the loader.
     */
    public static LottieAnimationView getLoaderView(MainActivity mainActivity) {
        return mainActivity.loaderView;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Page history is walked back first, one step per press, before leaving the screen.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        ArrayList<AdConfig> arrayList = AdManager.adConfigs;
        if (arrayList != null && arrayList.size() > 0) {
            // The finish happens in the dismiss callback, after the interstitial closes.
            AdManager.getInstance(this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                @Override // com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager.AdCloseListener
                public void onAdClosed() {
                    MainActivity.this.finish();
                }
            });
        } else {
            finish();
        }
    }
}
