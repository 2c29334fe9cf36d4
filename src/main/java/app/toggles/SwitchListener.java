/*
 * Each click flips the shared view model's mode between VISIBLE and HIDDEN, and MapFragment reads
 * that mode.
 */
package app.toggles;

import android.view.View;

import com.jalravia.locate.share.position.SharedViewModel;

import app.location3.MapFragment;

/** Shows or hides my own marker on the map (the shared mode). */
public final class SwitchListener implements View.OnClickListener {
    public final int type;
    public final MapFragment fragment;

    public SwitchListener(int type, MapFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SharedViewModel.Mode mode = fragment.sharedViewModel.mode.getValue();
        // Only HIDDEN becomes VISIBLE; VISIBLE and an unset (null) value both become HIDDEN.
        fragment.sharedViewModel.mode.setValue(mode == SharedViewModel.Mode.HIDDEN
                ? SharedViewModel.Mode.VISIBLE : SharedViewModel.Mode.HIDDEN);
    }
}
