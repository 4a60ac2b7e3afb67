/*
 * Shows a list of live channels fetched as JSON from the address in the first ad config, together
 * with a small native ad. onCreate may first open a custom tab, then styles the status bar, shows
 * the ad and calls loadChannels, but only when a config entry exists. loadChannels sends one
 * Volley GET and parses the "result" array into ChannelItem objects in the static channels list.
 * It then binds a ChannelAdapter to the RecyclerView on the main thread.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelAdapter;
import unnamed.ChannelItem;
import unnamed.ActivitySetup;
import unnamed.ContextCompat;
import unnamed.CustomTabsHelper;
import unnamed.LifecycleHook;

public class Tv_Chanal extends AppCompatActivity {
    /**
     * Static, so entries outlive this activity and are shared by every instance. The list is
     * cleared only when a non-empty result arrives, so an empty result keeps whatever an earlier
     * load stored.
     */
    public static ArrayList<ChannelItem> channels = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in StartActivity's onCreate, this runs before super.onCreate and needs the switch to
        // be exactly "on".
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0 && AdManager.adConfigs.get(0).getQurekaInterAd().equals("on")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(Tv_Chanal.this, R.color.colorPrimary));
            Uri uri = Uri.parse(AdManager.adConfigs.get(0).getQurekaUrl());
            CustomTabsHelper.openCustomTab(Tv_Chanal.this, builder.build(), uri);
        }

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_tv_chanal);
        LifecycleHook.apply(Tv_Chanal.this);
        ActivitySetup.apply(Tv_Chanal.this);
        // Without a config, recyclerView stays null and no request is sent, so the screen shows no
        // channels.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(this).showSmallNativeAd(AdManager.adConfigs.get(0).getSmallNativeAd(), findViewById(R.id.small_native_ad));
            recyclerView = findViewById(R.id.live_tv_list);
            loadChannels(recyclerView);
        }

    }

    /**
     * The passed view, not the field, receives the adapter. Volley delivers both callbacks on the
     * main thread, so setAdapter in onResponse runs on the UI thread.
     */
    public void loadChannels(RecyclerView recyclerView) {
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            // A fresh queue is made per call. Each callback stops it, on success or error, so no
            // threads outlive the request.
            RequestQueue requestQueue = Volley.newRequestQueue(Tv_Chanal.this);
            // This two-listener constructor issues a GET to the config's live link.
            StringRequest request = new StringRequest(AdManager.adConfigs.get(0).getLiveLink(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The queue serves this one request, so its threads stop once it is answered.
                    requestQueue.stop();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Expects a top-level object with a "result" array. A body that is not
                        // such an object throws JSONException, which is printed and leaves the
                        // list and view unchanged.
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        if (jsonArray.length() != 0) {
                            channels.clear();
                            // Each element needs all three keys. A missing one throws mid-loop, so
                            // the items before it stay in channels and on screen and the rest are
                            // dropped. For a 5-item array failing at index 3, channels keeps items
                            // 0 to 2.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject channelJson = jsonArray.getJSONObject(i);
                                String name = channelJson.getString("league_name");
                                String url = channelJson.getString("league_url");
                                String banner = channelJson.getString("league_banner");
                                ChannelItem channel = new ChannelItem(name, url, banner);
                                channels.add(channel);
                                // A new adapter over the same shared list is set on every pass.
                                // The one from the last pass stays bound and sees every added
                                // item: 3 results give 3 adapters, the last holding 3 channels.
                                ChannelAdapter channelAdapter = new ChannelAdapter(Tv_Chanal.this, channels);
                                recyclerView.setAdapter(channelAdapter);

                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error no adapter is set, so the list stays empty.
                    requestQueue.stop();
                }
            });
            requestQueue.add(request);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleHook.apply(Tv_Chanal.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHook.apply(Tv_Chanal.this);

    }

    @Override
    public void onBackPressed() {
        // Closes without an interstitial, unlike StartActivity's back handling.
        finish();
    }
}
