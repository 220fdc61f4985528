/*
 * Shows an ArrayList of FeedItemV2 in a RecyclerView, one feed_item row per entry.
 * onCreateViewHolder inflates a row, and ItemHolder looks up its three text views once.
 * onBindViewHolder hands the item at that position, plus the shared listener, to ItemHolder.bind,
 * which fills the texts and sets the tap handler. The items list is public and read directly, so
 * changes show only after the caller notifies the adapter.
 */
package ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.youtube.listener.FeedItemClickListener;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.util.ArrayList;

/**
 * Lists feed items with their title, channel and viewer count; a tap tells the listener. Callers
 * replace or change items and then notify.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ItemHolder> {
    /**
     * Tests read this list to check the order the page shows.
     */
    public ArrayList<FeedItemV2> items = new ArrayList<>();
    public final Context context;
    public final FeedItemClickListener listener;

    public FeedAdapter(Context context, FeedItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.feed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One feed item row, also used by MixedFeedAdapter. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView channel;
        public final TextView viewers;

        public ItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.video_title);
            channel = view.findViewById(R.id.channel_title);
            viewers = view.findViewById(R.id.viewers);
        }

        public void bind(final FeedItemV2 item, final FeedItemClickListener listener) {
            title.setText(item.getvTitle());
            channel.setText(item.getcTitle());
            viewers.setText(itemView.getContext().getString(R.string.viewers, item.getLsConViewers()));
            // A fresh click listener is set on every bind, so a recycled row reports the item it
            // shows now rather than the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
