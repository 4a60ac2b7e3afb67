/*
 * onCreate sets no content view of its own. It only asks AdManager's instance, built from this
 * activity, to fetch the ad config.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;

/**
 * The launcher. It asks for the ad config; AdManager then shows the splash ad and opens the start
 * screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance receives this activity as its context.
        AdManager.getInstance(this).fetchAdConfig();
    }
}
