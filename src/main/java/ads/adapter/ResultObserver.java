/*
 * Shows my marker on the map for every shared mode except HIDDEN, and hides it for HIDDEN.
 */
package ads.adapter;

import androidx.lifecycle.Observer;

import com.jalravia.locate.share.position.SharedViewModel;

import app.location3.MapFragment;

/** The shared mode → whether the map shows my own marker. */
public final class ResultObserver implements Observer<SharedViewModel.Mode> {
    public final MapFragment fragment;

    public ResultObserver(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SharedViewModel.Mode mode) {
        // Before the marker exists a change is ignored.
        if (fragment.myMarker != null) {
            fragment.myMarker.setVisible(mode != SharedViewModel.Mode.HIDDEN);
        }
    }
}
