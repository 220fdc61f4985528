package app.youtube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.home.MixedFeedAdapter;
import app.youtube.listener.FeedItemClickListener;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.ui.YoutubeActivityV2;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.util.List;

/**
 * Shows the host activity's list items in a vertical list, and taps start playback there.
 */
public class FeedFragment extends Fragment {
    public YoutubeActivityV2 activity;
    public List<Object> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getActivity() is used: the host is cast to YoutubeActivityV2, and any
        // other host throws here.
        setRetainInstance(true);
        activity = (YoutubeActivityV2) getActivity();

        // The reference is taken once, so later changes reach the adapter only if the activity
        // mutates this same list.
        items = activity.getListItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The click handler holds the activity captured in onCreate, so the fragment must be created
        // before it is shown.
        MixedFeedAdapter adapter = new MixedFeedAdapter(getActivity(), items, new FeedItemClickListener() {
            @Override
            public void onItemClick(FeedItemV2 item) {
                activity.playFeedItem(item);
            }
        });
        recyclerView.setAdapter(adapter);

        return view;
    }
}
