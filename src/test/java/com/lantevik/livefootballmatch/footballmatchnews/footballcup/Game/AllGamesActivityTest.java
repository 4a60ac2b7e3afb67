/*
 * Checks AllGamesActivity: it shows the title passed in the "title" extra, lists the games served
 * by the config server, opens a game's link when its row is clicked, and finishes on the back
 * arrow. setUp loads the default config and starts the server before building the activity, so the
 * activity's first fetch reaches it; tearDown stops the server to free the port for the next test.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;
import unnamed.TestConfigs;

@RunWith(RobolectricTestRunner.class)
public class AllGamesActivityTest {

    private ConfigServer server;
    private AllGamesActivity activity;

    @Before
    public void setUp() throws Exception {
        TestConfigs.load();
        server = ConfigServer.start(ConfigServer.PORT, TestConfigs.DATA);
        // The title holds a line break, and the test expects it shown unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGamesActivity.class).putExtra("title", "Action\nGames");
        activity = Robolectric.buildActivity(AllGamesActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTitleAndTheServedGamesAndARowOpensItsLink() throws Exception {
        // The first child of the recyclerView id is the group whose children are the game rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        // The rows appear only after the server answers, so the loop idles the main looper for up
        // to 10 s of real time until at least one exists.
        long deadline = System.currentTimeMillis() + 10000;
        while (rows.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Action\nGames", text(activity.getWindow().getDecorView(), R.id.title));
        // Four games are served; the second, at index 1, is checked.
        assertEquals(4, rows.getChildCount());
        View row = rows.getChildAt(1);
        assertEquals("Free Kick Master", text(row, R.id.game_title));
        assertEquals("9874", text(row, R.id.game_views));
        // The cast fails if the image was not set as a bitmap, so this also checks that the
        // picture arrived.
        assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.game_image)).getDrawable()).getBitmap());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The row's link carries the game's id, here 2 for the second row.
        assertEquals("http://127.0.0.1:8765/web/game.html?id=2", opened.getDataString());
    }

    @Test
    public void backArrowFinishes() {
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
