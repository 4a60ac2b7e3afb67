/*
 * Opens the channel list screen against a ConfigServer serving either the default data or a
 * live.json written for the test. It then checks how the static Tv_Chanal.channels list and the
 * shown rows follow the answer. The answer arrives through Volley off the main thread, so tests
 * poll with the main looper idled in between. They wait until rows appear, or until the answer has
 * been cached and delivered.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import configserver.ConfigServer;
import unnamed.ChannelItem;
import unnamed.TestConfigs;

@RunWith(RobolectricTestRunner.class)
public class TvChanalTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConfigServer server;
    private Tv_Chanal activity;

    @Before
    public void setUp() throws Exception {
        TestConfigs.load();
        // channels is static and outlives an activity, so it is emptied before each test;
        // otherwise an earlier list would leak in.
        Tv_Chanal.channels.clear();
    }

    @After
    public void tearDown() {
        // Every test goes through open, so the server is always set by this point.
        server.stop();
    }

    @Test
    public void servedChannelsShowAsRowsThatOpenThePlayLinkScreen() throws Exception {
        ViewGroup rows = open(TestConfigs.DATA);
        // Three rows alone are not enough, because the last banner loads separately from the text,
        // so the wait also covers its drawable.
        await(() -> rows.getChildCount() == 3 && banner(rows, 2).getDrawable() != null);
        assertEquals("Live Channel 1", name(rows, 0));
        assertEquals("Live Channel 3", name(rows, 2));

        // Row 1 is the second channel, so its URL and title are what PlayLink_Activity must
        // receive.
        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayLink_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/live/channel2.m3u8", opened.getStringExtra("Url"));
        assertEquals("Live Channel 2", opened.getStringExtra("video_title"));
    }

    @Test
    public void emptyResultKeepsThePreviousList() throws Exception {
        ChannelItem previous = new ChannelItem("Old", "http://127.0.0.1:8765/old.m3u8", "");
        Tv_Chanal.channels.add(previous);
        // An empty result adds no rows, so there is no row count to wait for, and awaitAnswer
        // waits for the delivery instead.
        open(serve("{\"result\":[]}"));
        awaitAnswer();
        assertEquals(1, Tv_Chanal.channels.size());
        assertEquals(previous, Tv_Chanal.channels.get(0));
    }

    @Test
    public void missingKeyStopsTheParseWithTheItemsBeforeIt() throws Exception {
        Tv_Chanal.channels.add(new ChannelItem("Old", "http://127.0.0.1:8765/old.m3u8", ""));
        // The second item lacks league_url, so parsing ends there. A replaces the old list, C is
        // never read, and one row shows.
        ViewGroup rows = open(serve("{\"result\":[{\"league_name\":\"A\",\"league_url\":\"a\",\"league_banner\":\"\"},"
                + "{\"league_name\":\"B\",\"league_banner\":\"\"},"
                + "{\"league_name\":\"C\",\"league_url\":\"c\",\"league_banner\":\"\"}]}"));
        awaitAnswer();
        assertEquals(1, Tv_Chanal.channels.size());
        assertEquals("A", Tv_Chanal.channels.get(0).getName());
        assertEquals(1, rows.getChildCount());
    }

    /** Serves the data folder, opens the screen and returns its list's rows. */
    private ViewGroup open(File data) throws Exception {
        server = ConfigServer.start(ConfigServer.PORT, data);
        activity = Robolectric.buildActivity(Tv_Chanal.class).setup().get();
        // The rows are the children of the recycler's first child. The group is returned before
        // any answer arrives, so callers must wait for rows to be added.
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    /** A data folder whose live.json (the configured live_link) holds the given body. */
    private File serve(String liveJson) throws Exception {
        Files.writeString(new File(folder.getRoot(), "live.json").toPath(), liveJson);
        return folder.getRoot();
    }

    private static String name(ViewGroup rows, int index) {
        return ((TextView) rows.getChildAt(index).findViewById(R.id.channel_name)).getText().toString();
    }

    private static ImageView banner(ViewGroup rows, int index) {
        return rows.getChildAt(index).findViewById(R.id.channel_banner);
    }

    /** Waits until Volley has cached the live_link's answer, then runs its delivery. */
    private void awaitAnswer() throws InterruptedException {
        File cache = new File(activity.getCacheDir(), "volley");
        await(() -> cache.list() != null && cache.list().length > 0);
        // The cache entry is written before the response reaches the main thread, so a short pause
        // lets the delivery be posted before the looper is idled.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10000 ms, idling the main looper so posted deliveries and view updates
        // run. The final assertion fails the test if the condition never held.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
