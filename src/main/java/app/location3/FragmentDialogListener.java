/*
 * A banner ad listener for a MapFragment that only reports an event when the ad loads. Dismissal
 * and errors, including the error message, are ignored.
 */
package app.location3;

import app.ads.AdShowListener;
import app.util.LocationShareUtils;

public final class FragmentDialogListener implements AdShowListener {
    public final MapFragment fragment;

    public FragmentDialogListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final void onLoaded() {
        this.fragment.logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onError(String str) {
    }
}
