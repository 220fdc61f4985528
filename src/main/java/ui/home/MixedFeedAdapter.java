/*
 * Shows a mixed List<Object>: each FeedItemV2 gets a feed_item row that reuses
 * FeedAdapter.ItemHolder and its bind, and any other object gets an ad_item row. getItemViewType
 * picks the type by an instanceof test, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds only the feed rows.
 */
package ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.youtube.listener.FeedItemClickListener;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.util.List;

/**
 * Lists feed items and the native ads spread among them; a tap on a feed item tells the listener.
 */
public class MixedFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FEED_ITEM = 0;
    private static final int TYPE_AD = 1;

    public final Context context;
    public final List<Object> items;
    public final FeedItemClickListener listener;

    public MixedFeedAdapter(Context context, List<Object> items, FeedItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that isn't a FeedItemV2, null included, is treated as an ad.
        return items.get(position) instanceof FeedItemV2 ? TYPE_FEED_ITEM : TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FEED_ITEM) {
            return new FeedAdapter.ItemHolder(inflater.inflate(R.layout.feed_item, parent, false));
        }
        // An anonymous subclass, because ViewHolder is abstract; the ad row gets no binding in
        // this adapter.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.ad_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check is on the holder's type, so ad rows stay exactly as inflated.
        if (holder instanceof FeedAdapter.ItemHolder) {
            ((FeedAdapter.ItemHolder) holder).bind((FeedItemV2) items.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
