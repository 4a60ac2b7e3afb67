/*
 * Acts as an exit prompt: Yes closes the app's task stack with finishAffinity, No closes only this
 * screen, and Rate Us opens the store listing for this package. Before the screen is built, a
 * custom tab can open when the first entry of the shared static AdManager.adConfigs enables it.
 * After the layout is set, a native ad fills the exit_native container. Every ad step reads only
 * index 0 of that list and is skipped when the list is null or empty.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.safedk.android.utils.Logger;

import unnamed.ActivitySetup;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.LifecycleHook;

public class LastActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Checked before super.onCreate, so the tab is launched ahead of this screen's own layout;
        // a null or empty config list skips it, and only the exact string "on" opens it.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsHelper.openCustomTab(this, builder.build(), Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl()));
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect; the light-status-bar flag gives dark icons on the white
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_last);
        LifecycleHook.apply(this);
        ActivitySetup.apply(this);
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(this).showNativeAd(AdManager.adConfigs.get(0).getNativeAd(), findViewById(R.id.exit_native));
        }
        findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Finishes this activity and every one below it in the task with the same
                // affinity, so the app closes rather than returning to an earlier screen.
                LastActivity.this.finishAffinity();
            }
        });
        findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed is overridden below to only call finish, so No drops this prompt
                // and shows the screen beneath it.
                LastActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.tvRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + LastActivity.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store screen once the user leaves it; NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as its own entry in recents rather than on top of this
                // task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    safedkStartActivity(LastActivity.this, goToMarket);
                } catch (ActivityNotFoundException e) {
                    safedkStartActivity(LastActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + LastActivity.this.getPackageName())));
                }
            }

            // Logs a fixed tag, returns quietly for a null intent, and otherwise starts the intent
            // from the given activity.
            public static void safedkStartActivity(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });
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

    @Override
    public void onBackPressed() {
        // Skips super, so back only closes this screen and no other default handling runs.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
