/*
 * Launches the app from its manifest launch intent against a local ConfigServer and checks where
 * the splash screen leads for each kind of served config. Each test picks or writes a data folder,
 * starts the server on it, builds SplashActivity with setup() and waits for the config call. Only
 * then does it read AdManager.adConfigs, the application shadow's started-activity queue, dialogs
 * and toasts. The last test also runs the app-open ad chain on the clock until MobileAds.fill lets
 * a load succeed, then brings the start screen back to the foreground to show the ad.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AppOpen;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.MyApplication;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import configserver.ConfigServer;
import unnamed.AppStart;
import unnamed.TestConfigs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by launch only when a data folder is given; it stays null otherwise, which tearDown
     * checks before stopping it.
     */
    private ConfigServer server;
    /**
     * Kept so the app-open test can pause and stop the splash screen after building the start
     * screen.
     */
    private ActivityController<SplashActivity> splash;

    @Before
    public void setUp() throws Exception {
        TestConfigs.reset();
    }

    @After
    public void tearDown() {
        // fill is a static flag that the app-open test turns on, so it is put back here for the
        // tests that follow.
        MobileAds.fill = false;
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the launcher from the manifest against a server on dataDir (none if null) and waits for its config call. */
    private Application launch(File dataDir) throws Exception {
        if (dataDir != null) {
            server = ConfigServer.start(ConfigServer.PORT, dataDir);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, start).setup();
        AppStart.awaitConfig();
        return app;
    }

    /** A data folder serving the start config with its ads list emptied (key null) or its key set to value. */
    private File data(String key, String value) throws Exception {
        // Starts from the default config under TestConfigs.DATA and changes only the first entry
        // of its ads list. For example, data("redirect_app", "com.example.next") adds that
        // property to ads[0].
        JsonObject config = new Gson().fromJson(Files.readString(new File(TestConfigs.DATA, "config/" + TestConfigs.PACKAGE + ".json").toPath()), JsonObject.class);
        JsonArray ads = config.getAsJsonArray("ads");
        if (key == null) {
            // Removing entry 0 leaves the list empty only when the default holds a single entry,
            // which the empty-list test relies on.
            ads.remove(0);
        } else {
            ads.get(0).getAsJsonObject().addProperty(key, value);
        }
        // Written under the same relative path in the temporary folder, so the server started on
        // that folder serves it in place of the default.
        File file = new File(folder.getRoot(), "config/" + TestConfigs.PACKAGE + ".json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), config.toString());
        return folder.getRoot();
    }

    @Test
    public void launcherLoadsServedConfigAndOpensStartScreenAfterSplash() throws Exception {
        Application app = launch(TestConfigs.DATA);
        assertTrue(app instanceof MyApplication);
        assertEquals("local", AdManager.adConfigs.get(0).getSplashAd());
        assertEquals("http://127.0.0.1:8765/live.json", AdManager.adConfigs.get(0).getLiveLink());
        // The local splash ad is a dialog, so nothing starts until its continue control is
        // clicked.
        assertNull(shadowOf(app).getNextStartedActivity());

        ShadowDialog.getLatestDialog().findViewById(R.id.ll_continue_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redirectAppOpensItsStorePageInsteadOfStartScreen() throws Exception {
        Application app = launch(data("redirect_app", "com.example.next"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", shadowOf(app).getNextStartedActivity().getDataString());
        // The second read being null shows that only the store page started, not the start screen
        // as well.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyListShowsToastAndOpensTheStartScreen() throws Exception {
        Application app = launch(data(null, null));
        assertEquals("Server not Response", ShadowToast.getTextOfLatestToast());
        assertTrue(AdManager.adConfigs.isEmpty());
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void errorStatusOrFailedCallOpensTheStartScreen() throws Exception {
        // The folder holds no config, so the server answers 404.
        Application app = launch(folder.getRoot());
        assertTrue(AdManager.adConfigs.isEmpty());
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Stopped and cleared here so tearDown does not stop it twice, and so the next launch
        // finds nothing listening and its call fails.
        server.stop();
        server = null;

        launch(null);
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appOpenChainLetsTheStartScreenOpenAndItsAdShowsOnReturnToTheForeground() throws Exception {
        // A looper that never rests would hang the run: past two minutes the test JVM halts, which
        // fails it.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(120000);
                Runtime.getRuntime().halt(1);
            } catch (InterruptedException finished) {
            }
        });
        // Daemon, so the watchdog never keeps the JVM alive once the tests end.
        watchdog.setDaemon(true);
        watchdog.start();
        try {
            Application app = launch(data("ad_appopen", "admob"));
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_continue_app).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class, next).setup();
            // Moves the splash screen out of the foreground before the chain is run.
            splash.pause().stop();
            // No network fills: the chain goes on, a round trip a step, until one does.
            AppStart.runClock(Duration.ofSeconds(10), () -> false);
            assertFalse(AdManager.admobAppOpenLoaded);
            // From here on an ad load succeeds, so the clock runs until AdManager reports the
            // app-open ad loaded.
            MobileAds.fill = true;
            AppStart.runClock(Duration.ofSeconds(10), () -> AdManager.admobAppOpenLoaded);

            // Sending the start screen to the background and back is what shows the loaded ad.
            // AppOpen then holds it as currentActivity, and the loaded flag is cleared.
            home.pause().stop().start().resume();
            AppOpen appOpen = ((MyApplication) app).appOpen;
            assertEquals(home.get(), appOpen.currentActivity);
            assertFalse(AdManager.admobAppOpenLoaded);
            // Dismissing the shown ad releases the activity reference, which the last check reads.
            AdManager.getInstance(home.get()).admobAppOpen.dismiss();
            assertNull(appOpen.currentActivity);
        } finally {
            // Interrupting ends the watchdog's sleep, so the halt never happens after a test that
            // completed.
            watchdog.interrupt();
        }
    }
}
