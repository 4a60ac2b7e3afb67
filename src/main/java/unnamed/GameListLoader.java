/*
 * load fetches the JSON with a Volley StringRequest and parses each entry into a DashboardItem
 * appended to games. loadImages then sends one ImageRequest per game on the same queue. It sets
 * GameAdapter on the RecyclerView once every image request has answered, with success or error.
 * Volley delivers responses on the main thread, so the list, the counter and the adapter are only
 * ever touched from that thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the games list of the all-games screen from the first config's images_data URL:
 * {"result":[{"id","views","title","image","link"}, ...]}. Each game's image is downloaded into its
 * bitmap, then the list is shown; a row click opens the game's link in a custom tab.
 */
public class GameListLoader {

    public final Activity activity;
    /**
     * Shared with GameAdapter. Each successful load appends to it, so a second load on the same
     * loader adds the games again.
     */
    public final ArrayList<DashboardItem> games = new ArrayList<>();

    public GameListLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(RecyclerView recyclerView) {
        // Without a config there is no URL, so nothing is requested and the RecyclerView keeps
        // whatever adapter it had.
        if (AdManager.adConfigs == null || AdManager.adConfigs.isEmpty()) {
            return;
        }
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // The error listener does nothing, so a failed request leaves the list unshown.
        requestQueue.add(new StringRequest(AdManager.adConfigs.get(0).getImagesData(), response -> {
            try {
                JSONArray result = new JSONObject(response).getJSONArray("result");
                for (int i = 0; i < result.length(); i++) {
                    JSONObject game = result.getJSONObject(i);
                    // getInt and getString throw JSONException on a missing or mistyped key, which
                    // abandons the rest of the parse. Games added before that stay in the list,
                    // but no images load and no adapter is set.
                    games.add(new DashboardItem(game.getInt("id"), game.getInt("views"), game.getString("title"),
                            game.getString("image"), game.getString("link")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // Reached only when every entry parsed.
            loadImages(requestQueue, recyclerView);
        }, error -> { }));
    }

    /** Downloads every game's image into its bitmap, then shows the list once all have answered. */
    private void loadImages(RequestQueue requestQueue, RecyclerView recyclerView) {
        // A one-element array, so the lambdas can decrement a count they capture. It starts at the
        // number of games and reaches 0 once every image request has answered. For example, 3
        // games count 3, 2, 1, 0, and the last answer sets the adapter.
        int[] pending = {games.size()};
        Runnable answered = () -> {
            // Using <= 0 instead of == 0 lets the empty case, which goes from 0 to -1, still set
            // the adapter.
            if (--pending[0] <= 0) {
                recyclerView.setAdapter(new GameAdapter());
            }
        };
        // With no games there are no requests to answer, so the adapter is set at once over an
        // empty list.
        if (games.isEmpty()) {
            answered.run();
        }
        for (DashboardItem game : games) {
            // maxWidth and maxHeight of 0 ask Volley for the image at full size. A failed image
            // still counts as answered, and that game keeps no bitmap.
            requestQueue.add(new ImageRequest(game.getImageUrl(), bitmap -> {
                game.setBitmap(bitmap);
                answered.run();
            }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, error -> answered.run()));
        }
    }

    public class GameAdapter extends RecyclerView.Adapter<GameViewHolder> {

        @Override
        public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GameViewHolder(LayoutInflater.from(activity).inflate(R.layout.game_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(GameViewHolder holder, int position) {
            DashboardItem game = games.get(position);
            holder.title.setText(game.getTitle());
            holder.views.setText(String.valueOf(game.getViews()));
            // A game whose image failed binds a null bitmap, which clears the ImageView.
            holder.image.setImageBitmap(game.getBitmap());
            // Opens the game's link field in a custom tab whose toolbar is tinted with
            // colorPrimary.
            holder.itemView.setOnClickListener(view -> CustomTabsHelper.openCustomTab(activity,
                    new CustomTabsIntent.Builder().setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary)).build(),
                    Uri.parse(game.link)));
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView views;

        public GameViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.game_image);
            title = itemView.findViewById(R.id.game_title);
            views = itemView.findViewById(R.id.game_views);
        }
    }
}
