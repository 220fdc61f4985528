package app.youtube.listener;

import in.highcard.apps.liveTv.ui.home.FeedItemV2;

/**
 * Told which feed item a list row was tapped for.
 */
public interface FeedItemClickListener {
    /**
     * Receives the same object the tapped row was bound with.
     */
    void onItemClick(FeedItemV2 item);
}
