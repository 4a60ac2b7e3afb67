/*
 * Covers the start, web, exit and settings screens under configs set through TestConfigs. Most
 * checks act on a control and then read the shadow's started-activity queue.
 * getNextStartedActivity removes the intent it returns, so each check sees only what the last
 * action started. When inter_count is set, an interstitial dialog must be closed before that start
 * appears. The popup and custom-tab tests instead count shown dialogs and started intents as the
 * main looper's clock moves.
 */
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

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game.GamePlay_Activity;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import unnamed.TestConfigs;

/** The start, web, exit and settings screens, with the served config and the local interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Base of the served web pages; the web screen, the privacy link and the custom tab are all
     * expected to load pages under it.
     */
    private static final String SERVER = "http://127.0.0.1:8765/web/";

    /** Closes the local interstitial that is on screen, as its close button does. */
    private static void closeInterstitial() {
        // Reads the most recent dialog, so it must be called right after the action that showed
        // the interstitial; the idle then lets a start posted by the close handler run.
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startScreenOpensEachScreenOnceTheInterstitialCloses() throws Exception {
        TestConfigs.load("inter_count", 1);
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // Parallel to targets; a 0 entry stands for pressing back, so the last pair checks that
        // back opens the exit screen.
        int[] controls = {R.id.ic_drawer, R.id.btn_game, R.id.btn_start, R.id.live_tv, 0};
        Class<?>[] targets = {Setting.class, GamePlay_Activity.class, MainActivity.class, Tv_Chanal.class, LastActivity.class};
        for (int i = 0; i < controls.length; i++) {
            if (controls[i] == 0) {
                start.onBackPressed();
            } else {
                start.findViewById(controls[i]).performClick();
            }
            // Each action, back included, shows its own interstitial first, so nothing may have
            // started yet.
            assertNull(shadowOf(start).getNextStartedActivity());
            closeInterstitial();
            assertEquals(targets[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutConfigTheStartScreenOpensEachScreenAtOnceAndTheWebScreenLeavesOnBack() throws Exception {
        TestConfigs.reset();
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        int[] controls = {R.id.ic_drawer, R.id.btn_game, R.id.btn_start, 0};
        Class<?>[] targets = {Setting.class, GamePlay_Activity.class, MainActivity.class, LastActivity.class};
        for (int i = 0; i < controls.length; i++) {
            if (controls[i] == 0) {
                start.onBackPressed();
            } else {
                start.findViewById(controls[i]).performClick();
            }
            assertEquals(targets[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
        MainActivity web = Robolectric.setupActivity(MainActivity.class);
        // With no page history, the first back finishes the web screen with no interstitial in
        // between.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void popupLoopRunsOnlyForOnAndRepostsAfterItsDelay() throws Exception {
        TestConfigs.load();
        Robolectric.setupActivity(StartActivity.class);
        // With the default config, a whole minute of clock passes with no dialog, so the popup
        // loop never starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        TestConfigs.load("ad_poppup", "on", "set_open_popup_sec", 5000);
        // create() alone is enough, because the first popup shows during creation. The next one
        // comes after 5000 ms of clock: 4999 ms still shows one dialog, and the next 1 ms brings
        // the second. The value acts as milliseconds whatever the key's name says.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // Finishing stops the repost, so another minute adds no dialog.
        start.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // Destroyed without finishing, as on rotation: the loop ends too.
        Robolectric.buildActivity(StartActivity.class).create().destroy();
        // Creating shows one popup right away, raising the count to 3. destroy() then keeps a
        // further minute from adding any.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void webScreenLoadsTheConfiguredPageAndWalksBackBeforeLeaving() throws Exception {
        TestConfigs.load("inter_count", 1);
        MainActivity web = Robolectric.setupActivity(MainActivity.class);
        // The shadow records loadUrl calls, and the pushed entries give the page a history of
        // index then privacy, so back has one step to walk.
        ShadowWebView page = shadowOf(web.webView);
        assertEquals(SERVER + "index.html", page.getLastLoadedUrl());
        page.pushEntryToHistory(SERVER + "index.html");
        page.pushEntryToHistory(SERVER + "privacy.html");

        // While history is left, back steps back within the page instead of leaving, and shows no
        // interstitial.
        web.onBackPressed();
        assertEquals(SERVER + "index.html", web.webView.getOriginalUrl());
        assertFalse(web.isFinishing());
        // Now the history is used up, so back shows the interstitial, and the screen finishes only
        // once it is closed.
        web.onBackPressed();
        assertFalse(web.isFinishing());
        closeInterstitial();
        assertTrue(web.isFinishing());
    }

    /** Records which way the exit screen ends. */
    public static class RecordingLastActivity extends LastActivity {
        /**
         * Null until one of the overrides runs; each override keeps the real behaviour by calling
         * super.
         */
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
        // With activity checking on, startActivity succeeds only for intents that some registered
        // activity answers. The registered ResolveInfo entries therefore decide which store intent
        // the screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // At first only the web page resolves, so Rate us falls back to it.
        answer(web);
        LastActivity exit = Robolectric.setupActivity(LastActivity.class);
        exit.findViewById(R.id.tvRateUs).performClick();
        assertEquals(web.getData(), shadowOf(exit).getNextStartedActivity().getData());

        // The web entry stays registered; once the market intent resolves as well, it is the one
        // opened.
        answer(market);
        exit.findViewById(R.id.tvRateUs).performClick();
        Intent started = shadowOf(exit).getNextStartedActivity();
        assertEquals(market.getData(), started.getData());
        assertEquals(1208483840, started.getFlags());
    }

    /**
     * Registers a made-up activity as the handler for the intent, so the package manager resolves
     * it.
     */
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
        // Each screen is set up twice: the key's value is compared case-sensitively, so ON starts
        // nothing, while on starts a view intent for games.html as the screen sets up.
        for (Class<? extends Activity> screen : List.of(StartActivity.class, MainActivity.class, LastActivity.class)) {
            TestConfigs.load("ad_qureka_inter", "ON");
            assertNull(shadowOf(Robolectric.setupActivity(screen)).getNextStartedActivity());
            TestConfigs.load("ad_qureka_inter", "on");
            Intent tab = shadowOf(Robolectric.setupActivity(screen)).getNextStartedActivity();
            assertEquals(Uri.parse(SERVER + "games.html"), tab.getData());
        }
    }
}
