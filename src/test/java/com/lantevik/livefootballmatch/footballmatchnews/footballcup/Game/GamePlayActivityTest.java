/*
 * Checks GamePlay_Activity's category screen: with ad_qureka "On" the qureka panel and the 18
 * category rows show, with "off" only the no-data panel shows, and a category click first shows
 * the interstitial and starts AllGamesActivity with the category's title only after the ad closes.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TestConfigs;

@RunWith(RobolectricTestRunner.class)
public class GamePlayActivityTest {

    /**
     * The first child of the recyclerView id holds one child per category row.
     */
    private static ViewGroup rows(GamePlay_Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    @Test
    public void showsTheCategoriesWhenQurekaIsOnInAnyCase() throws Exception {
        TestConfigs.load("ad_qureka", "On");
        GamePlay_Activity activity = Robolectric.buildActivity(GamePlay_Activity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qureka).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(18, rows(activity).getChildCount());
        // The last row, index 17, carries a title with a line break.
        assertEquals("Animals\nGames", ((TextView) rows(activity).getChildAt(17).findViewById(R.id.ttitle)).getText().toString());
    }

    @Test
    public void showsTheNoDataPanelWhenQurekaIsOff() throws Exception {
        TestConfigs.load("ad_qureka", "off");
        GamePlay_Activity activity = Robolectric.buildActivity(GamePlay_Activity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.qureka).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void categoryClickOpensAllGamesWithItsTitleAfterTheInterstitial() throws Exception {
        // The local interstitial with inter_count 1 shows at once on the first click and needs no
        // network.
        TestConfigs.load("ad_inter", "local", "inter_count", 1);
        GamePlay_Activity activity = Robolectric.buildActivity(GamePlay_Activity.class).setup().get();
        rows(activity).getChildAt(5).performClick();
        // Nothing is started while the ad is on screen; the start waits for the close listener.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Dialog interstitial = ShadowDialog.getLatestDialog();
        interstitial.findViewById(R.id.ad_close).performClick();
        // Closing posts the dismissal; idle runs it so the listener starts the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllGamesActivity.class.getName(), started.getComponent().getClassName());
        // Row 5 is the Action category, and its title keeps the line break that AllGamesActivity
        // shows.
        assertEquals("Action\nGames", started.getStringExtra("title"));
    }
}
