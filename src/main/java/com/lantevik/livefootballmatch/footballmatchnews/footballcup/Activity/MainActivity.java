/*
 * Hosts a full-screen WebView that loads the page named by getAppDataUrl of the first entry in the
 * static AdManager.adConfigs, with a banner ad below it. PageWebViewClient keeps every link inside
 * the WebView and shows the Lottie loader from page start to page finish, reaching it through the
 * static getLoaderView accessor. Back first steps through the WebView's history. Only when no
 * history is left does the screen show an interstitial and finish once it is closed. With a null
 * or empty config list nothing loads and back finishes at once.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.airbnb.lottie.LottieAnimationView;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import unnamed.ActivitySetup;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.LifecycleHook;

public class MainActivity extends AppCompatActivity {
    /**
     * Shown on each page start and hidden on each page finish; with no page loaded it keeps
     * whatever visibility the layout gives it.
     */
    public LottieAnimationView loaderView;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsHelper.openCustomTab(this, builder.build(), Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl()));
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_main);
        ActivitySetup.apply(this);
        LifecycleHook.apply(this);
        this.webView = findViewById(R.id.web_view);
        this.loaderView = findViewById(R.id.mk_loader);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        // Together with setUseWideViewPort below, the page is laid out at its own viewport width
        // and then zoomed out to fit the screen.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(new PageWebViewClient());
        // Both the page load and the banner depend on config index 0; without it the WebView stays
        // blank.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            this.webView.loadUrl(AdManager.adConfigs.get(0).getAppDataUrl());
            AdManager.getInstance(this).showBanner(AdManager.adConfigs.get(0).getBannerAd(), findViewById(R.id.banner_ads));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleHook.apply(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHook.apply(this);
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every navigation in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Paired with onPageStarted, so each navigation, redirects included, shows the loader
            // and then hides it.
            MainActivity.getLoaderView(MainActivity.this).setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            MainActivity.getLoaderView(MainActivity.this).setVisibility(View.VISIBLE);
        }
    }

    public static LottieAnimationView getLoaderView(MainActivity mainActivity) {
        return mainActivity.loaderView;
    }

    @Override
    public void onBackPressed() {
        // After following two links, the first two back presses return through those pages before
        // the exit path below runs.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // Finishing is deferred to onAdClosed, so the screen closes only when AdManager calls
            // that listener.
            AdManager.getInstance(this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    MainActivity.this.finish();
                }
            });
        } else {
            finish();
        }
    }
}
