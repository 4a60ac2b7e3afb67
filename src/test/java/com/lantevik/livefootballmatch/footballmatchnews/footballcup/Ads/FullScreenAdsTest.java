/*
 * Checks AdManager's full-screen ad paths under Robolectric: interstitials per network with the
 * inter_count counter, the local install-ad dialog fed by the config server, the popup, and the
 * app-open chains that end in a local app-open dialog. Each test loads a config through
 * TestConfigs and turns on fill for chosen networks through the static fill flags. It then calls
 * the activity's AdManager and counts how often the close listener runs, since every path must
 * release the listener exactly once per show. idle() runs the main looper so posted callbacks and
 * dialog dismissals land before the asserts.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestConfigs.idle;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.huawei.hms.ads.HwAds;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.wortise.ads.WortiseSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import configserver.ConfigServer;
import unnamed.TestConfigs;

/** The interstitials with their counter and local install ad, and the app-open chains. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {

    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * Counts close-listener calls; the tests compare it with the number of shows to prove each
     * path released the listener once and not twice.
     */
    private int dismissed;
    private final AdManager.AdCloseListener listener = () -> dismissed++;

    @Before
    public void setUp() {
        // Every network starts without fill, so a test gets an ad only from the networks it turns
        // on; the flags are static and would otherwise carry over from an earlier test.
        MobileAds.fill = AudienceNetworkAds.fill = AppLovinSdk.fill = HwAds.fill = WortiseSdk.fill = false;
        // setup() runs create, start and resume, so the activity can host the ad dialogs.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /**
     * AdManager is fetched through getInstance on every call, and the tests rely on its counters
     * and loaded ads lasting between calls within one test.
     */
    private AdManager ads() {
        return AdManager.getInstance(activity);
    }

    /** The dialog on screen, or null. */
    private static Dialog shownDialog() {
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing filters
        // closed dialogs out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void localInstallAdShowsTheConfigAndDismissesOnce() throws Exception {
        // With inter_count 1 the very first call reaches the count and shows the ad.
        TestConfigs.load("inter_count", 1);
        // The server provides the install ad's texts, images and link from TestConfigs.DATA; it is
        // stopped in finally so the port is free for the next test even when an assert fails.
        ConfigServer server = ConfigServer.start(ConfigServer.PORT, TestConfigs.DATA);
        Dialog dialog;
        ImageView icon, banner;
        try {
            ads().showAdByProvider("local", listener);
            dialog = shownDialog();
            icon = dialog.findViewById(R.id.app_icon);
            banner = dialog.findViewById(R.id.ad_banner);
            // The images load in the background, so the loop runs the main looper and sleeps for
            // up to 10 s of real time until both drawables are set; a timeout surfaces as the
            // assertNotNull failures below.
            long deadline = System.currentTimeMillis() + 10000;
            while ((icon.getDrawable() == null || banner.getDrawable() == null) && System.currentTimeMillis() < deadline) {
                idle();
                Thread.sleep(20);
            }
        } finally {
            server.stop();
        }
        assertNotNull(icon.getDrawable());
        assertNotNull(banner.getDrawable());
        assertEquals("Football Live Scores", text(dialog, R.id.appname));
        assertEquals("Scores, fixtures and tables of every league.", text(dialog, R.id.ad_body));
        // Install opens the ad's link but must neither close the dialog nor call the listener,
        // hence dismissed is still 0 right after.
        dialog.findViewById(R.id.install).performClick();
        assertEquals("http://127.0.0.1:8765/web/app.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(0, dismissed);
        dialog.findViewById(R.id.ad_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
    }

    @Test
    public void eachNetworkCountsToInterCountThenFallsBackToTheLocalAd() throws Exception {
        // With inter_count 2 each network takes two calls: the first only counts and releases the
        // listener at once with no dialog (dismissed 0 to 1); the second reaches the count, and
        // with no network filled the local dialog stands in, holding the listener (still 1) until
        // its close (2).
        TestConfigs.load("inter_count", 2);
        for (String network : new String[] {"admob", "fb", "wortise", "applovin", "huawei"}) {
            // Reset so each network's pair of calls is checked from zero.
            dismissed = 0;
            ads().showAdByProvider(network, listener);
            assertNull(network, shownDialog());
            assertEquals(network, 1, dismissed);
            ads().showAdByProvider(network, listener);
            idle();
            assertEquals(network, 1, dismissed);
            shownDialog().findViewById(R.id.ad_close).performClick();
            idle();
            assertEquals(network, 2, dismissed);
        }
        // "off" releases the listener at once with no dialog, so the total goes from huawei's 2 to
        // 3.
        ads().showAdByProvider("off", listener);
        assertNull(shownDialog());
        assertEquals(3, dismissed);
    }

    @Test
    public void aCounterLeftAboveALoweredIntervalShowsTheAdOnTheNextCall() throws Exception {
        // Trace per network: with interval 4 two calls leave the counter at 2; after lowering the
        // interval to 2 the third call finds the counter already at or above it and shows the ad
        // at once, so the listener waits for the close (0, then 1).
        for (String network : new String[] {"admob", "fb", "wortise", "applovin", "huawei", "local"}) {
            TestConfigs.load("inter_count", 4);
            ads().showAdByProvider(network, listener);
            ads().showAdByProvider(network, listener);
            TestConfigs.load("inter_count", 2);
            dismissed = 0;
            ads().showAdByProvider(network, listener);
            assertEquals(network, 0, dismissed);
            shownDialog().findViewById(R.id.ad_close).performClick();
            idle();
            assertEquals(network, 1, dismissed);
        }
    }

    @Test
    public void aFullScreenAdThatFailsToShowReleasesTheListener() throws Exception {
        // Three failures, each of which must call the listener once: a loaded AdMob interstitial
        // that fails to show (1), an "admob" request served by the loaded AppLovin interstitial
        // that fails (2), and an AdMob app-open that fails (3).
        TestConfigs.load("ad_inter", "admob", "inter_count", 1);
        MobileAds.fill = true;
        ads().loadAdsFromConfig();
        idle();
        ads().showAdByProvider("admob", listener);
        AdManager.admobInterstitial.failToShow();
        assertEquals(1, dismissed);

        TestConfigs.load("ad_inter", "admob", "inter_count", 1);
        MobileAds.fill = false;
        AppLovinSdk.fill = true;
        ads().loadAdsFromConfig();
        idle();
        // Only AppLovin has fill here, so the "admob" request passes down the chain to
        // applovinInterstitial.
        ads().showAdByProvider("admob", listener);
        AdManager.applovinInterstitial.failToShow();
        assertEquals(2, dismissed);

        TestConfigs.load("ad_appopen", "admob");
        MobileAds.fill = true;
        ads().loadAdsFromConfig();
        idle();
        // showAdByConfig shows the app-open named by ad_appopen.
        ads().showAdByConfig(listener);
        ads().admobAppOpen.failToShow();
        assertEquals(3, dismissed);
    }

    @Test
    public void appOpenWithNoAdReadyReleasesTheListenerAtOnce() throws Exception {
        // With no fill the app-open must release the listener at once instead of waiting for a
        // dialog.
        for (String network : new String[] {"admob", "wortise"}) {
            TestConfigs.load("ad_appopen", network);
            dismissed = 0;
            ads().showAdByConfig(listener);
            assertEquals(network, 1, dismissed);
        }
    }

    @Test
    public void preloadedNetworkIsShownAndReloadedBeforeTheLocalAd() throws Exception {
        // AdMob is configured but only AppLovin has fill; each of two shows must put the AppLovin
        // interstitial on screen with no local dialog, and the second round only passes if the ad
        // was loaded again after the first.
        TestConfigs.load("ad_inter", "admob", "inter_count", 1);
        AppLovinSdk.fill = true;
        ads().loadAdsFromConfig();
        idle();
        for (int show = 1; show <= 2; show++) {
            ads().showAdByProvider("admob", listener);
            // Taken before idle, because the reload may replace the static field; dismissing the
            // kept reference closes the ad that was shown.
            MaxInterstitialAd shown = AdManager.applovinInterstitial;
            idle();
            assertNull(shownDialog());
            assertEquals(show - 1, dismissed);
            shown.dismiss();
            assertEquals(show, dismissed);
        }
    }

    @Test
    public void popupShowsTheLocalAdOnEachCall() throws Exception {
        // Default config; the popup ignores inter_count, so every call shows the local dialog.
        TestConfigs.load();
        for (int call = 1; call <= 2; call++) {
            ads().showPopupAd(listener);
            shownDialog().findViewById(R.id.ad_close).performClick();
            idle();
            assertEquals(call, dismissed);
        }
    }

    @Test
    public void appOpenChainsEndInTheLocalAppOpenAd() throws Exception {
        // No network has fill, so both app-open chains end in the local app-open dialog, closed
        // through its continue row; "off" then releases at once, giving 2.
        TestConfigs.load();
        for (String network : new String[] {"admob", "wortise"}) {
            dismissed = 0;
            ads().showAppOpenAd(network, listener);
            idle();
            Dialog dialog = shownDialog();
            assertEquals(network, "Football Live Scores", text(dialog, R.id.txt_appname));
            assertEquals(0, dismissed);
            dialog.findViewById(R.id.ll_continue_app).performClick();
            idle();
            assertEquals(network, 1, dismissed);
        }
        ads().showAppOpenAd("off", listener);
        assertEquals(2, dismissed);
    }

    @Test
    public void appOpenShowsThePreloadedAdOnReturnToTheForeground() throws Exception {
        // A preloaded AdMob app-open must show when the activity leaves and returns to the
        // foreground; AppOpen holds the current activity while the ad shows and clears it on
        // dismiss, after which a new ad loads and the flag is true again.
        TestConfigs.load("ad_appopen", "admob");
        MobileAds.fill = true;
        ads().loadAdsFromConfig();
        idle();
        assertTrue(AdManager.admobAppOpenLoaded);
        // pause then stop, followed by start then resume, is the lifecycle of going to the
        // background and coming back.
        controller.pause().stop();
        controller.start().resume();
        AppOpen appOpen = ((MyApplication) activity.getApplication()).appOpen;
        assertEquals(activity, appOpen.currentActivity);
        ads().admobAppOpen.dismiss();
        assertNull(appOpen.currentActivity);
        idle();
        assertTrue(AdManager.admobAppOpenLoaded);
    }
}
