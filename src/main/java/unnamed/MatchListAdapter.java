/*
 * Feeds a RecyclerView from a list of GameItem. For each row it loads the icon with Glide and
 * paints three views with the item's background resource. The list sits in a static field, so all
 * instances share it and each new adapter replaces it for the existing ones. The click handler
 * reads the first entry of AdManager.adConfigs and does nothing when that list is null or empty.
 * The tapped item's title reaches AllGamesActivity as the "title" extra.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Game.AllGamesActivity;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Random;

/**
 * Binds each GameItem to a row. Clicking a row shows an interstitial, and
 * AllGamesActivity opens only once that interstitial is dismissed.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {

    /**
     * getItemCount, binding and the click callback all read this shared list at the moment they
     * run.
     */
    public static ArrayList<GameItem> items;
    public Activity activity;

    public MatchListAdapter(Activity activity, ArrayList<GameItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        com.bumptech.glide.Glide.with(activity)
                .load(items.get(position).getImage())
                .into(holder.icon);

        holder.title.setText(items.get(position).getTitle());
        holder.relativeLayout.setBackgroundResource(items.get(position).getBackgroundRes());
        holder.liveLabel.setBackgroundResource(items.get(position).getBackgroundRes());
        holder.linearLayout.setBackgroundResource(items.get(position).getBackgroundRes());
        // Shows a random viewer count
        int random = new Random().nextInt(100000);
        // The number is 0 to 99999 and is drawn again on every bind, so a row shows a new figure
        // each time it scrolls back into view.
        holder.userCount.setText(random + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AdManager.adConfigs!=null && AdManager.adConfigs.size()>0) {
                    // Only the first config's getInterAd() value is passed. Navigation runs only
                    // inside onAdClosed, so AdManager decides whether the screen opens when an ad
                    // fails or is skipped.
                    AdManager.getInstance(getActivity(MatchListAdapter.this)).showAdByProvider(AdManager.adConfigs.get(0).getInterAd(), new AdManager.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getActivity(MatchListAdapter.this), AllGamesActivity.class);
                            intent.putExtra("title", items.get(position).getTitle());
                            safedkStartActivity(getActivity(MatchListAdapter.this), intent);
                        }
                    });
                }
            }
        });
    }


    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only to supply layout params.
        return new MatchViewHolder(LayoutInflater.from(activity).inflate(R.layout.blue_dashboard_items_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView title, liveLabel, userCount;
        public ImageView icon;
        public RelativeLayout relativeLayout;
        public LinearLayout linearLayout;


        /**
         * The views are looked up once per holder, so binding does not repeat findViewById.
         */
        public MatchViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ttitle);
            liveLabel = itemView.findViewById(R.id.tvlive);
            icon = itemView.findViewById(R.id.profileicon);
            relativeLayout = itemView.findViewById(R.id.relative);
            linearLayout = itemView.findViewById(R.id.linear);
            userCount = itemView.findViewById(R.id.usercnt);

        }

    }
    public static Activity getActivity(MatchListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Logs a fixed SafeDK marker, then starts the activity unless intent is null; the log line is
     * written even when the method returns early.
     */
    public static void safedkStartActivity(Activity activity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){
            return;
        }
        activity.startActivity(intent);
    }

}
