/*
 * Offers three link cards that each lead to VideoActivity with the Url and video_title extras this
 * screen received, passed on unchanged. onCreate may first open a custom tab, then styles the
 * status bar and shows a small native banner. It then copies the two extras into fields and only
 * then wires the cards through setupClickListeners. Every card click tries an interstitial from
 * the first entry of the static AdManager.adConfigs and opens the video when it is closed, or at
 * once when the list is null or empty.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.safedk.android.utils.Logger;

import unnamed.ActivitySetup;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.LifecycleHook;

public class PlayLink_Activity extends AppCompatActivity {
    public CardView playLinkCard1;
    public CardView playLinkCard2;
    public CardView playLinkCard3;
    /**
     * Filled from the launching intent in onCreate; a missing extra leaves null here, and that
     * null is forwarded as-is to VideoActivity.
     */
    public String videoTitle;
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the first config entry is consulted, and the status must equal "on" exactly; this
        // screen opens the tab through the same opener as the others.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsHelper.openCustomTab(this, builder.build(), Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl()));
        }
        // Runs after the tab check above, so the custom tab is started before this screen's window
        // and layout exist.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing translucency and enabling bar-background drawing lets the white color below
        // apply; the light flag keeps status icons readable on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_play_link);
        ActivitySetup.apply(this);
        LifecycleHook.apply(this);
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // The small_native container gets an ad only when config index 0 exists; otherwise it
            // keeps its inflated state.
            AdManager.getInstance(this).showNativeBanner(AdManager.adConfigs.get(0).getSmallNativeBannerAd(), findViewById(R.id.small_native));
        }
        // The same two keys are written back onto the intent for VideoActivity, so renaming one
        // here means renaming it in all three listeners too.
        this.videoUrl = getIntent().getStringExtra("Url");
        this.videoTitle = getIntent().getStringExtra("video_title");
        this.playLinkCard1 = findViewById(R.id.play_link1);
        this.playLinkCard2 = findViewById(R.id.play_link2);
        this.playLinkCard3 = findViewById(R.id.play_link3);
        // Called last because the listeners read the card fields and the video fields; the three
        // card views must exist in activity_play_link or the listener setup fails with a
        // NullPointerException.
        setupClickListeners();
    }

    /**
     * All three cards open VideoActivity with the same videoUrl and videoTitle and differ only in
     * the view clicked, so a change to one listener must be mirrored in the other two.
     */
    public final void setupClickListeners() {
        this.playLinkCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click shows the interstitial for the first config; VideoActivity opens
                // from the dismiss callback, or at once when there is no config.
                AdManager.AdCloseListener openVideo = new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(PlayLink_Activity.this, VideoActivity.class);
                        intent.putExtra("Url", PlayLink_Activity.this.videoUrl);
                        intent.putExtra("video_title", PlayLink_Activity.this.videoTitle);
                        safedkStartActivity(PlayLink_Activity.this, intent);
                    }

                    // Writes a fixed log line, ignores a null intent, and otherwise starts the
                    // intent from the given activity; the other two cards carry identical copies.
                    public static void safedkStartActivity(Activity activity, Intent intent) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                        if (intent == null) {
                            return;
                        }
                        activity.startActivity(intent);
                    }
                };
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    AdManager.getInstance(PlayLink_Activity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), openVideo);
                } else {
                    // Called directly, so without a config the video opens on the same click with
                    // no ad step.
                    openVideo.onAdClosed();
                }
            }
        });
        this.playLinkCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first card: an interstitial from config index 0, then
                // VideoActivity with the same extras.
                AdManager.AdCloseListener openVideo = new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(PlayLink_Activity.this, VideoActivity.class);
                        intent.putExtra("Url", PlayLink_Activity.this.videoUrl);
                        intent.putExtra("video_title", PlayLink_Activity.this.videoTitle);
                        safedkStartActivity(PlayLink_Activity.this, intent);
                    }

                    public static void safedkStartActivity(Activity activity, Intent intent) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                        if (intent == null) {
                            return;
                        }
                        activity.startActivity(intent);
                    }
                };
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    AdManager.getInstance(PlayLink_Activity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), openVideo);
                } else {
                    openVideo.onAdClosed();
                }
            }
        });
        this.playLinkCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Third copy of the flow; the video target and extras match the other two cards.
                AdManager.AdCloseListener openVideo = new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(PlayLink_Activity.this, VideoActivity.class);
                        intent.putExtra("Url", PlayLink_Activity.this.videoUrl);
                        intent.putExtra("video_title", PlayLink_Activity.this.videoTitle);
                        safedkStartActivity(PlayLink_Activity.this, intent);
                    }

                    public static void safedkStartActivity(Activity activity, Intent intent) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                        if (intent == null) {
                            return;
                        }
                        activity.startActivity(intent);
                    }
                };
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    AdManager.getInstance(PlayLink_Activity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), openVideo);
                } else {
                    openVideo.onAdClosed();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called after super.onPause here and after super.onResume below, so the hook runs on
        // every pause and resume as well as once in onCreate.
        LifecycleHook.apply(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHook.apply(this);
    }
}
