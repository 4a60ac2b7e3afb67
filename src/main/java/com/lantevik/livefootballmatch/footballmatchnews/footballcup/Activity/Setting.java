/*
 * The screen's only behaviour is the click handler on privacy_policy. It reads the shared static
 * AdManager.adConfigs at click time, not in onCreate, so a config that arrives after the screen
 * opened is still used.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;

/**
 * Settings screen, opened from the start screen's drawer button: it offers the configured privacy
 * policy, which opens in a custom tab.
 */
public class Setting extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on every click: with no config loaded, the click is ignored instead of
                // failing on get(0).
                if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(Setting.this, R.color.colorPrimary));
                    // Only the first config's privacy URL is used, whatever the list holds after
                    // it.
                    CustomTabsHelper.openCustomTab(Setting.this, builder.build(), Uri.parse(AdManager.adConfigs.get(0).getPrivacyUrl()));
                }
            }
        });
    }
}
