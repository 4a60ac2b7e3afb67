/*
 * Runs the app's entry screen and routes each tap and back press to another screen, putting an
 * interstitial in front when the static AdManager config list has an entry. Only the first config
 * entry is read. It supplies the ad ids, the on/off switches for the custom-tab page and the popup
 * loop, the popup interval and the custom-tab address. onCreate may open a custom tab, then builds
 * the screen, shows a native ad and starts adLoopRunnable. That loop reposts through the
 * activity's own handler, so onDestroy can cancel it.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game.GamePlay_Activity;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import unnamed.ActivitySetup;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.LifecycleHook;

/**
 * Entry screen. Each navigation shows an interstitial and starts the next activity from
 * onAdClosed, so the target opens only after the ad closes. Without a config the buttons and back
 * open their target at once.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView liveTv;
    /**
     * Created during construction on the main thread, so it posts to the main looper.
     * adLoopRunnable reposts through it and onDestroy removes from it, so both must use this one
     * instance.
     */
    public Handler handler = new Handler();

    /**
     * The three cases share one pattern: show the first config's interstitial and start the target
     * in onAdClosed, or start it directly with no config. Any other clicked view falls to default
     * and does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ic_drawer:
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    // Setting opens only when AdManager calls onAdClosed; the click itself starts
                    // nothing.
                    AdManager.getInstance(StartActivity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(StartActivity.this, Setting.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    startActivity(new Intent(StartActivity.this, Setting.class));
                }

                break;

            case R.id.btn_game:
                // With adConfigs null or empty there is no interstitial, so the screen opens at once.
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    AdManager.getInstance(StartActivity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(StartActivity.this, GamePlay_Activity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    startActivity(new Intent(StartActivity.this, GamePlay_Activity.class));
                }
                break;
            case R.id.btn_start:
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    AdManager.getInstance(StartActivity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(StartActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the custom tab is launched before this screen's window
        // and layout are set up. The switch must equal "on" exactly, case included; any other
        // value skips the tab.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(StartActivity.this, R.color.colorPrimary));
            Uri uri = Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl());
            CustomTabsHelper.openCustomTab(StartActivity.this, builder.build(), uri);
        }

        super.onCreate(savedInstanceState);

        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor below take effect. The light-status-bar flag gives dark icons so they
        // stay visible on the white bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_start);
        LifecycleHook.apply(StartActivity.this);
        ActivitySetup.apply(StartActivity.this);
        liveTv = findViewById(R.id.live_tv);
        // Without a config, no native ad or popup runs and live_tv gets no listener, so tapping it
        // does nothing.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(this).showNativeAd(AdManager.adConfigs.get(0).getNativeAd(), findViewById(R.id.native_ads));
            if (AdManager.adConfigs.get(0).getPopupAd().equals("on")) {
                // Called directly rather than posted, so the first popup shows during onCreate and
                // later ones follow at the configured interval.
                adLoopRunnable.run();
            }
            liveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads adConfigs.get(0) at tap time, not at setup time.
                    AdManager.getInstance(StartActivity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(StartActivity.this, Tv_Chanal.class);
                            startActivity(intent);
                        }
                    });

                }
            });
        }

    }

    // Shows an interstitial and reschedules itself until the activity is finishing or destroyed.
    public final Runnable adLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends once the activity is finishing or destroyed, or the config list is null
            // or empty. No further repost is scheduled after that.
            if (!isFinishing()) {
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    AdManager.getInstance(StartActivity.this).showPopupAd(new AdManager.AdCloseListener() {
                        @Override
                        public void onAdClosed() {

                        }
                    });
                    // The repost happens right after showPopupAd returns, without waiting for the
                    // popup to close, so the interval counts from the show call. The delay is the
                    // config's getOpenPopupSec value passed as postDelayed's millisecond count.
                    StartActivity.getHandler(StartActivity.this).postDelayed(this, AdManager.adConfigs.get(0).getOpenPopupSec());
                }
            }
        }
    };

    /**
     * Returns the activity's own handler field. adLoopRunnable uses it so its reposts land on the
     * same Handler that onDestroy clears.
     */
    public static Handler getHandler(StartActivity activity) {
        return activity.handler;
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleHook.apply(StartActivity.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHook.apply(StartActivity.this);

    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed. It opens LastActivity after the interstitial
        // closes, or at once without a config, and this activity stays on the stack.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(StartActivity.this).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(StartActivity.this, LastActivity.class));
                }
            });
        } else {
            startActivity(new Intent(StartActivity.this, LastActivity.class));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance that is not finishing (recreated on rotation) stops its popup loop here.
        handler.removeCallbacks(adLoopRunnable);
    }
}
