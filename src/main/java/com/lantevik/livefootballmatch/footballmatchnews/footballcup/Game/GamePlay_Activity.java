/*
 * Menu screen that offers a fixed list of game categories when the remote config turns that
 * feature on. It starts the same way as AllGamesActivity: an optional Custom Tab from
 * getQurekaUrl, a white status bar, the layout, and the LifecycleHook and ActivitySetup helpers.
 * It then shows a small native banner. Depending on getQurekaAd, it either fills the RecyclerView
 * with eighteen GameItem entries through MatchListAdapter or shows the empty-state layout.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;

import java.util.ArrayList;

import unnamed.ActivitySetup;
import unnamed.LifecycleHook;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.GameItem;
import unnamed.MatchListAdapter;

public class GamePlay_Activity extends AppCompatActivity {

    /**
     * Filled only in onCreate, and each new activity instance starts with an empty list, so
     * recreating the screen does not duplicate entries.
     */
    public ArrayList<GameItem> gameList = new ArrayList<>();
    /**
     * gameLayout holds the game list and noDataLayout the empty-state view; exactly one is made
     * visible when getQurekaAd is "on" or "off".
     */
    public RelativeLayout gameLayout, noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Checked before super.onCreate with case-sensitive equals, unlike the case-insensitive
        // getQurekaAd check below: "on" opens the tab, "On" does not.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder configBuilder = new CustomTabsIntent.Builder();
            configBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsHelper.openCustomTab(this, configBuilder.build(), Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl()));
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_game_play);
        // LifecycleHook and ActivitySetup are applied only after setContentView, so the layout
        // exists when they run.
        LifecycleHook.apply(this);
        ActivitySetup.apply(this);

        gameLayout = findViewById(R.id.qureka);
        noDataLayout = findViewById(R.id.no_data);

        // With no configs, neither layout is touched, so both keep the visibility set in the
        // layout XML and no banner or list appears.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(this).showNativeBanner(AdManager.adConfigs.get(0).getSmallNativeBannerAd(), findViewById(R.id.native_banner_ads));

            // menuStatus is compared case-insensitively, so "On" or "ON" count as on. Any other
            // value, such as "pause", matches neither branch and leaves both layouts as inflated.
            String menuStatus = AdManager.adConfigs.get(0).getQurekaAd();
            if (menuStatus.equalsIgnoreCase("on")) {
                gameLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);

                // Each GameItem takes a label split over two lines by the newline, an image URL
                // and a background drawable; entries are added in display order.
                gameList.add(new GameItem("Play & Win\nCoins", "https://media.example/wp-content/uploads/2022/05/q2.png", R.drawable.bg1));
                gameList.add(new GameItem("Atme\nGame", "https://media.example/wp-content/uploads/2022/05/atm.png", R.drawable.bg2));
                gameList.add(new GameItem("GameZop\nGames", "https://media.example/wp-content/uploads/2022/05/logo.png", R.drawable.bg3));
                gameList.add(new GameItem("All Latest\nGames", "https://media.example/wp-content/uploads/2022/05/all.jpg", R.drawable.bg4));
                // This entry reuses the all.jpg image of the one above and the bg8 background also
                // used for the puzzle and animals entries.
                gameList.add(new GameItem("All Old\nGames", "https://media.example/wp-content/uploads/2022/05/all.jpg", R.drawable.bg8));
                gameList.add(new GameItem("Action\nGames", "https://media.example/wp-content/uploads/2022/05/action.jpg", R.drawable.bg5));
                gameList.add(new GameItem("Popular\nGames", "https://media.example/wp-content/uploads/2022/05/popular.jpg", R.drawable.bg6));
                gameList.add(new GameItem("Multiplayer\nGames", "https://media.example/wp-content/uploads/2022/05/multi.jpg", R.drawable.bg7));
                gameList.add(new GameItem("Best Puzzle\nGames", "https://media.example/wp-content/uploads/2022/05/puzzle.jpg", R.drawable.bg8));
                gameList.add(new GameItem("Advanture\nGames", "https://media.example/wp-content/uploads/2022/05/adventue.jpg", R.drawable.bg9));
                gameList.add(new GameItem("Simulator\nGames", "https://media.example/wp-content/uploads/2022/05/simulator.jpg", R.drawable.bg1));
                gameList.add(new GameItem("Air Fight\nGames", "https://media.example/wp-content/uploads/2022/05/air.jpg", R.drawable.bg2));
                gameList.add(new GameItem("3D\nGames", "https://media.example/wp-content/uploads/2022/05/thred.jpg", R.drawable.bg3));
                gameList.add(new GameItem("Girl Dressup\nGames", "https://media.example/wp-content/uploads/2022/05/girls.jpg", R.drawable.bg4));
                gameList.add(new GameItem("Zombie\nGames", "https://media.example/wp-content/uploads/2022/05/zombie.jpg", R.drawable.bg5));
                gameList.add(new GameItem("Racing\nGames", "https://media.example/wp-content/uploads/2022/05/racing.jpg", R.drawable.bg6));
                gameList.add(new GameItem("Sports\nGames", "https://media.example/wp-content/uploads/2022/05/sports.jpg", R.drawable.bg7));
                gameList.add(new GameItem("Animals\nGames", "https://media.example/wp-content/uploads/2022/05/animal.jpg", R.drawable.bg8));
                // The RecyclerView is looked up and given an adapter only on the "on" path; on any
                // other value it has no adapter.
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                MatchListAdapter adapter = new MatchListAdapter(this, gameList);
                recyclerView.setAdapter(adapter);
            } else if (menuStatus.equalsIgnoreCase("off")) {
                gameLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // LifecycleHook is reapplied after both pause and resume, as in AllGamesActivity.
        LifecycleHook.apply(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHook.apply(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so no other back handling runs.
        finish();
    }
}
