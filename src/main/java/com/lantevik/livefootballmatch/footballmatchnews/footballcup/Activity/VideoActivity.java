/*
 * Hosts a full-screen landscape video player. onCreate reads the video details from the launching
 * Intent, keeps the screen on and places an ExoPlayerFragment in the player section. Full-screen
 * state lives in fullScreen and changes only through VideoEvent messages on the default EventBus,
 * which the activity subscribes to from onCreate until onDestroy. Back presses consult that state,
 * so the order of events decides whether back leaves full screen or closes the screen.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivitySetup;
import unnamed.ExoPlayerFragment;
import unnamed.LifecycleHook;
import unnamed.VideoEvent;

public class VideoActivity extends AppCompatActivity {

  /**
   * Starts true to match the full-screen layout onCreate builds, so the first back press posts a
   * leave-full-screen event rather than closing.
   */
  public boolean fullScreen = true;

  public String videoId = "";

  public String videoTitle = "";

  public String videoUrl = "";

  public boolean hasAgent = false;

  public String videoAgent = "";

  // In full screen, back leaves full screen instead of closing the activity.
  @Override public void onBackPressed() {
    if (fullScreen) {
      VideoEvent playEvent = new VideoEvent();
      playEvent.setFullScreen(false);
      // The activity is registered for VideoEvent, so under EventBus's default posting mode its
      // own getFullScreen runs during this post and sets fullScreen to false. A second back press
      // then reaches super and closes the activity.
      EventBus.getDefault().post(playEvent);
      return;
    }
    super.onBackPressed();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the display awake during playback and fixes the orientation to landscape.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    ActivitySetup.apply(VideoActivity.this);
    ActivitySetup.apply(VideoActivity.this);
    LifecycleHook.apply(VideoActivity.this);

    setContentView(R.layout.activity_video);

    Intent start = getIntent();
    videoId = start.getStringExtra("id");
    videoTitle = start.getStringExtra("video_title");
    videoUrl = start.getStringExtra("Url");
    videoAgent = start.getStringExtra("video_agent");
    // Normalises the agent so the fragment never gets a null one. Null becomes "" with hasAgent
    // false, "" stays "" with hasAgent false, and any non-empty value such as "x" is kept with
    // hasAgent true.
    if (videoAgent == null) {
      hasAgent = false;
      videoAgent = "";
    } else if (!videoAgent.isEmpty()) {
      hasAgent = true;
    } else {
      hasAgent = false;
      videoAgent = "";
    }

    // Registered before the fragment is added, so events it posts reach getFullScreen. onDestroy
    // unregisters to pair with this.
    EventBus.getDefault().register(VideoActivity.this);
    FragmentManager fm = getSupportFragmentManager();

    FrameLayout playerSection = findViewById(R.id.playerSection);
    playerSection.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // replace swaps out any fragment already in playerSection rather than stacking a second one.
    fm.beginTransaction()
        .replace(R.id.playerSection, ExoPlayerFragment.newInstance(videoUrl, videoTitle,videoAgent,hasAgent))
        .commit();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(VideoActivity.this);

  }

  @Override public void onPause() {
    super.onPause();
    LifecycleHook.apply(VideoActivity.this);

  }

  @Override public void onResume() {
    super.onResume();
    LifecycleHook.apply(VideoActivity.this);

  }

  /**
   * Uses the default POSTING mode, so it runs on the poster's thread. Its only effect is storing
   * the flag that onBackPressed reads.
   */
  @Subscribe public void getFullScreen(VideoEvent event) {
    fullScreen = event.isFullScreen();
  }
}
