/*
 * Drives the play-link screen through Robolectric with Url and video_title extras and checks that
 * tapping a card passes both on to VideoActivity. With inter_count set to 1, a dialog holding an
 * ad_close button must be closed before anything starts. With the config reset, the player starts
 * on the click itself.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TestConfigs;

@RunWith(RobolectricTestRunner.class)
public class PlayLinkActivityTest {

    @Test
    public void cardOpensThePlayerWithTheChannelOnceTheInterstitialCloses() throws Exception {
        TestConfigs.load("inter_count", 1);
        Intent start = new Intent().putExtra("Url", "http://127.0.0.1:8765/live/channel1.m3u8").putExtra("video_title", "Live Channel 1");
        // setup() takes the activity through create, start and resume, so the card views exist and
        // accept clicks.
        PlayLink_Activity activity = Robolectric.buildActivity(PlayLink_Activity.class, start).setup().get();

        activity.findViewById(R.id.play_link3).performClick();
        // Running the main looper first means any start posted by the click has already happened,
        // so the null check shows the interstitial really holds it back.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_close).performClick();
        // The close handler may post the start, so the looper runs again before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/live/channel1.m3u8", opened.getStringExtra("Url"));
        assertEquals("Live Channel 1", opened.getStringExtra("video_title"));
    }

    @Test
    public void withoutConfigACardOpensThePlayerAtOnce() throws Exception {
        TestConfigs.reset();
        Intent start = new Intent().putExtra("Url", "http://127.0.0.1:8765/live/channel1.m3u8").putExtra("video_title", "Live Channel 1");
        PlayLink_Activity activity = Robolectric.buildActivity(PlayLink_Activity.class, start).setup().get();

        // No looper idle is needed here: with no config the start happens inside the click.
        activity.findViewById(R.id.play_link1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/live/channel1.m3u8", opened.getStringExtra("Url"));
    }
}
