/*
 * Screen that lists games under a title passed by the caller. On create it may first open the URL
 * from getQurekaUrl in a Custom Tab. It then styles the status bar, inflates the layout, applies
 * the LifecycleHook and ActivitySetup helpers, shows a banner and lets GameListLoader fill the
 * RecyclerView. LifecycleHook is applied again on every pause and resume.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;

import unnamed.ActivitySetup;
import unnamed.LifecycleHook;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.GameListLoader;

public class AllGamesActivity extends AppCompatActivity {

    public TextView titleView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the tab is launched before this screen has a layout. The
        // match uses equals, so only the exact lowercase "on" opens it; "On" or "ON" does not.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder configBuilder = new CustomTabsIntent.Builder();
            configBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsHelper.openCustomTab(this, configBuilder.build(), Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl()));
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing translucent status and drawing bar backgrounds lets setStatusBarColor take
        // effect, and the light-status-bar flag gives dark icons that stay visible on the white
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.blue_activity_all_games);
        LifecycleHook.apply(this);
        ActivitySetup.apply(this);
        // A null or empty config list skips the banner, but the rest of the screen still loads.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(this).showBanner(AdManager.adConfigs.get(0).getBannerAd(), findViewById(R.id.banner_ads));
        }

        titleView = findViewById(R.id.title);
        // The title comes from the "title" intent extra; with no extra it is null and the TextView
        // shows empty text.
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Filling the list is left to GameListLoader; this activity holds no list data of its own.
        new GameListLoader(this).load(recyclerView);
    }

    public void onPause() {
        super.onPause();
        LifecycleHook.apply(this);
    }

    public void onResume() {
        super.onResume();
        LifecycleHook.apply(this);
    }

    /**
     * Finishes without calling super, so back always closes this screen directly.
     */
    public void onBackPressed() {
        finish();
    }
}
