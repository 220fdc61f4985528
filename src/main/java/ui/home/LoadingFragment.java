/*
 * Inflates the fragment_loading layout as its whole view; it keeps no state and does no work of
 * its own.
 */
package ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.highcard.apps.liveTv.R;

/**
 * Shows an indeterminate progress bar while the ads load.
 */
public class LoadingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }
}
