/*
 * Checks AdManager's four in-view jobs, which place a banner or native ad into a container: the
 * local ad built from the config server's data, each network's preloaded ad, the pass to the next
 * network when the named one has no fill, the AppLovin view sizes, and chains that end with
 * nothing loaded. KEYS, SHOWS and LOCAL_ROOTS are parallel arrays indexed by job 0 to 3, giving
 * each job's config key, its AdManager method and the root id of its local layout. Every show gets
 * a fresh FrameLayout added to a vertical screen, and what was placed is read back as that
 * container's first child.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestConfigs.idle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.huawei.hms.ads.HwAds;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.wortise.ads.WortiseSdk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import configserver.ConfigServer;
import unnamed.AdConfig;
import unnamed.TestConfigs;

/** Banner and native ads in a screen's container: showBanner, showNativeAd, showSmallNativeAd, showNativeBanner. */
@RunWith(RobolectricTestRunner.class)
public class InViewAdsTest {

    /**
     * Lets the four AdManager methods be called through one array; a reference such as
     * AdManager::showBanner takes the instance as its first argument.
     */
    private interface Show {
        void show(AdManager ads, String network, ViewGroup container);
    }

    // The four jobs, each with its config key, as the screens call them.
    private static final String[] KEYS = {"ad_banner", "ad_native", "ad_small_native", "ad_small_native_banner"};
    private static final Show[] SHOWS = {AdManager::showBanner, AdManager::showNativeAd, AdManager::showSmallNativeAd, AdManager::showNativeBanner};
    private static final int[] LOCAL_ROOTS = {R.id.local_banner_ads, R.id.custm_native_ad, R.id.custm_small_native_ad, R.id.custm_native_ad_banner};

    private Activity activity;
    private LinearLayout screen;

    @Before
    public void setUp() {
        // Runs tearDown first so every fill flag is off even if an earlier test class left one on.
        tearDown();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(screen);
    }

    @After
    public void tearDown() {
        MobileAds.fill = AudienceNetworkAds.fill = AppLovinSdk.fill = HwAds.fill = WortiseSdk.fill = false;
    }

    private AdManager ads() {
        return AdManager.getInstance(activity);
    }

    private ViewGroup container() {
        FrameLayout container = new FrameLayout(activity);
        screen.addView(container);
        return container;
    }

    // The network the config names for a job, read through the getter its screen calls.
    private static String configured(int job) {
        // Reads the first loaded AdConfig, so TestConfigs.load must have run; for example job 2
        // returns getSmallNativeAd().
        AdConfig config = AdManager.adConfigs.get(0);
        return new String[]{config.getBannerAd(), config.getNativeAd(), config.getSmallNativeAd(), config.getSmallNativeBannerAd()}[job];
    }

    /**
     * Collects the names of AdManager's public static boolean fields that are true and treats them
     * as loaded-ad flags, so the list size is the number of ads waiting to be shown.
     */
    private static List<String> loadedFlags() throws IllegalAccessException {
        List<String> loaded = new ArrayList<>();
        for (Field field : AdManager.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == boolean.class && field.getBoolean(null)) {
                loaded.add(field.getName());
            }
        }
        return loaded;
    }

    @Test
    public void localShowsTheNewAppFromTheConfigInEachLayoutAndAClickOpensItsLink() throws Exception {
        TestConfigs.load();
        ConfigServer server = ConfigServer.start(ConfigServer.PORT, TestConfigs.DATA);
        try {
            List<ViewGroup> shown = new ArrayList<>();
            List<ImageView> images = new ArrayList<>();
            for (int job = 0; job < 4; job++) {
                ViewGroup container = container();
                // With the default config each job's configured network leads to the local ad,
                // which the next assert checks by its root id.
                SHOWS[job].show(ads(), configured(job), container);
                ViewGroup ad = (ViewGroup) container.getChildAt(0);
                assertEquals(LOCAL_ROOTS[job], ad.getId());
                shown.add(ad);
                // Not every layout has all three image views, so only those present are collected;
                // the four layouts hold five in all.
                for (int id : new int[]{R.id.app_banner, R.id.ad_banner, R.id.ad_app_icon}) {
                    if (ad.findViewById(id) != null) images.add(ad.findViewById(id));
                }
            }
            long deadline = System.currentTimeMillis() + 10000;
            while (images.stream().anyMatch(image -> image.getDrawable() == null) && System.currentTimeMillis() < deadline) {
                idle();
                Thread.sleep(20);
            }
            assertEquals(5, images.size());
            assertTrue(images.stream().allMatch(image -> image.getDrawable() != null));
            // Job 0, the banner, has no headline or body, so only jobs 1 to 3 are checked for
            // texts.
            for (ViewGroup ad : shown.subList(1, 4)) {
                assertEquals("Football Live Scores", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
                assertEquals("Scores, fixtures and tables of every league.", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
            }
            for (ViewGroup ad : shown) {
                // Each click must start an ACTION_VIEW intent for the app link;
                // getNextStartedActivity removes the intent it returns, so each check sees its
                // own.
                ad.performClick();
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals("http://127.0.0.1:8765/web/app.html", opened.getDataString());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachNetworksLoaderFillsTheSlotItsShowPlaces() throws Exception {
        // For every network and job the config names the network and only that one gets fill;
        // "mrec" is then checked under showNativeAd with each network filled.
        for (String network : new String[]{"admob", "fb", "wortise", "huawei", "applovin"}) {
            for (int job = 0; job < 4; job++) {
                showTakesTheLoadedAd(job, network, network);
            }
            // The 300x250 banner that showNativeAd places for "mrec".
            showTakesTheLoadedAd(1, "mrec", network);
        }
    }

    private void showTakesTheLoadedAd(int job, String configured, String filled) throws Exception {
        TestConfigs.load(KEYS[job], configured);
        // Exactly one flag is set, for example filled "fb" turns on only AudienceNetworkAds.
        MobileAds.fill = filled.equals("admob");
        AudienceNetworkAds.fill = filled.equals("fb");
        WortiseSdk.fill = filled.equals("wortise");
        HwAds.fill = filled.equals("huawei");
        AppLovinSdk.fill = filled.equals("applovin");
        ads().loadAdsFromConfig();
        idle();
        String where = KEYS[job] + " " + configured + " " + filled;
        // One flag means the loader loaded only the slot for this job.
        assertEquals(where, 1, loadedFlags().size());

        ViewGroup container = container();
        SHOWS[job].show(ads(), configured, container);
        // The show took the one ad the loader had loaded, and it is no local ad.
        assertEquals(where, 0, loadedFlags().size());
        View ad = container.getChildAt(0);
        TextView headline = ad.findViewById(R.id.ad_headline);
        // Neither the local banner root nor a filled headline, so the placed view is no local ad
        // of any layout.
        assertTrue(where, ad.getId() != R.id.local_banner_ads && (headline == null || headline.length() == 0));
        // Lets any reload posted by the show run before the next case.
        idle();
    }

    @Test
    public void aNetworkWithoutFillPassesToTheNextInTheChain() throws Exception {
        // Every job names AdMob but only AppLovin has fill, so each show must place the very
        // AppLovin view loaded for that job, checked with assertSame.
        TestConfigs.load("ad_banner", "admob", "ad_native", "admob", "ad_small_native", "admob", "ad_small_native_banner", "admob");
        AppLovinSdk.fill = true;
        ads().loadAdsFromConfig();
        idle();
        View[] loaded = {AdManager.appLovinBanner, AdManager.appLovinNativeView, AdManager.appLovinSmallNativeView, AdManager.appLovinNativeBannerView};
        for (int job = 0; job < 4; job++) {
            ViewGroup container = container();
            SHOWS[job].show(ads(), configured(job), container);
            assertSame(KEYS[job], loaded[job], container.getChildAt(0));
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void appLovinBannersAreSizedInDp() throws Exception {
        for (String network : new String[]{"admob", "fb", "wortise", "huawei", "applovin"}) {
            TestConfigs.load("ad_banner", network);
            ads().loadAdsFromConfig();
            idle();
            assertEquals(network, 640, AdManager.appLovinBanner.getLayoutParams().width);
            assertEquals(network, 100, AdManager.appLovinBanner.getLayoutParams().height);
        }
        TestConfigs.load("ad_native", "mrec");
        ads().loadAdsFromConfig();
        idle();
        assertEquals(600, AdManager.appLovinMrec.getLayoutParams().width);
        assertEquals(500, AdManager.appLovinMrec.getLayoutParams().height);
    }

    @Test
    public void aChainWithoutFillEndsWithNoAdPlaced() throws Exception {
        // Each job names a different network and none has fill, so nothing loads and every show
        // places the local ad; the chain the show starts again also finds no fill, so the flag
        // count stays 0 and each container keeps exactly one child.
        TestConfigs.load("ad_banner", "huawei", "ad_native", "wortise", "ad_small_native", "fb", "ad_small_native_banner", "applovin");
        ads().loadAdsFromConfig();
        idle();
        assertEquals(0, loadedFlags().size());
        for (int job = 0; job < 4; job++) {
            ViewGroup container = container();
            SHOWS[job].show(ads(), configured(job), container);
            idle();
            // Only the local ad stands in, and the chain the show started again ends without fill.
            assertEquals(1, container.getChildCount());
            assertEquals(LOCAL_ROOTS[job], container.getChildAt(0).getId());
        }
        assertEquals(0, loadedFlags().size());

        // For "mrec" without fill, showNativeAd leaves the container empty: no local ad stands in
        // for this case.
        TestConfigs.load("ad_native", "mrec");
        ads().loadAdsFromConfig();
        idle();
        ViewGroup container = container();
        ads().showNativeAd("mrec", container);
        assertEquals(0, container.getChildCount());
    }
}
