package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import unnamed.TestConfigs;

/** The start, web, exit and settings screens, with the served config and the local interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String SERVER = "http://127.0.0.1:8765/web/";

    /** Closes the local interstitial that is on screen, as its close button does. */
    private static void closeInterstitial() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webScreenLoadsTheConfiguredPageAndWalksBackBeforeLeaving() throws Exception {
        TestConfigs.load("inter_count", 1);
        MainActivity web = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView page = shadowOf(web.webView);
        assertEquals(SERVER + "index.html", page.getLastLoadedUrl());
        page.pushEntryToHistory(SERVER + "index.html");
        page.pushEntryToHistory(SERVER + "privacy.html");

        web.onBackPressed();
        assertEquals(SERVER + "index.html", web.webView.getOriginalUrl());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertFalse(web.isFinishing());
        closeInterstitial();
        assertTrue(web.isFinishing());
    }

    /** Records which way the exit screen ends. */
    public static class RecordingLastActivity extends LastActivity {
        String ended;

        @Override
        public void finishAffinity() {
            ended = "affinity";
            super.finishAffinity();
        }

        @Override
        public void finish() {
            ended = "finish";
            super.finish();
        }
    }

    @Test
    public void exitScreenYesEndsTheAppNoClosesTheScreen() throws Exception {
        TestConfigs.load();
        RecordingLastActivity exit = Robolectric.setupActivity(RecordingLastActivity.class);
        exit.findViewById(R.id.tvYes).performClick();
        assertEquals("affinity", exit.ended);
        exit = Robolectric.setupActivity(RecordingLastActivity.class);
        exit.findViewById(R.id.tvNo).performClick();
        assertEquals("finish", exit.ended);
    }

    @Test
    public void rateUsOpensTheStoreAppOrElseTheStoreWebPage() throws Exception {
        TestConfigs.load();
        String pkg = TestConfigs.PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        answer(web);
        LastActivity exit = Robolectric.setupActivity(LastActivity.class);
        exit.findViewById(R.id.tvRateUs).performClick();
        assertEquals(web.getData(), shadowOf(exit).getNextStartedActivity().getData());

        answer(market);
        exit.findViewById(R.id.tvRateUs).performClick();
        Intent started = shadowOf(exit).getNextStartedActivity();
        assertEquals(market.getData(), started.getData());
        assertEquals(1208483840, started.getFlags());
    }

    private static void answer(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void settingsScreenOpensThePrivacyPolicy() throws Exception {
        TestConfigs.load();
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.privacy_policy).performClick();
        Intent tab = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(SERVER + "privacy.html"), tab.getData());
    }

    @Test
    public void customTabOpensBeforeEachScreenOnlyForExactlyOn() throws Exception {
        for (Class<? extends Activity> screen : List.of(MainActivity.class, LastActivity.class)) {
            TestConfigs.load("ad_qureka_inter", "ON");
            assertNull(shadowOf(Robolectric.setupActivity(screen)).getNextStartedActivity());
            TestConfigs.load("ad_qureka_inter", "on");
            Intent tab = shadowOf(Robolectric.setupActivity(screen)).getNextStartedActivity();
            assertEquals(Uri.parse(SERVER + "games.html"), tab.getData());
        }
    }
}
