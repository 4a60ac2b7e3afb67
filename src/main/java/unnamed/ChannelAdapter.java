/*
 * Each row's holder looks up the banner and name views once. onBindViewHolder fills them from the
 * channel at that position and sets a fresh click listener every time, so a recycled row opens the
 * channel it now shows. The list is the one passed in, held by reference, so changes to it need a
 * notify call on the adapter before they appear.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity.PlayLink_Activity;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import java.util.ArrayList;

/**
 * Binds each channel of the live-TV screen to a row with its name and banner. A row click opens
 * the play-link screen with the channel's URL ("Url") and name ("video_title").
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

    public Activity activity;
    /**
     * getItemCount and onBindViewHolder read this list live.
     */
    public ArrayList<ChannelItem> channels;

    public ChannelAdapter(Activity activity, ArrayList<ChannelItem> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ChannelViewHolder(LayoutInflater.from(activity).inflate(R.layout.channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        // The listener captures this local, so each click opens the channel bound at that time,
        // not one read again by position.
        ChannelItem channel = channels.get(position);
        holder.name.setText(channel.getName());
        // Glide.with(activity) ties the load to the activity's lifecycle, and into() replaces any
        // earlier load into the same recycled ImageView.
        Glide.with(activity).load(channel.getBanner()).into(holder.banner);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PlayLink_Activity.class);
                intent.putExtra("Url", channel.getUrl());
                intent.putExtra("video_title", channel.getName());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ImageView banner;
        public final TextView name;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.channel_banner);
            name = itemView.findViewById(R.id.channel_name);
        }
    }
}
