/*
 * Serves two click targets, chosen by type. Type 0 opens the map-type dialog for a MapFragment,
 * and any other type asks a ShareLinkFragment to show its notice dialog with false.
 */
package app.location3;

import android.view.View;

import app.ui.base.BaseBindingFragment;
import app.util.LocationShareUtils;

import clicks.ClickGuard;



import share.ui.ShareLinkFragment;

import themes.MapTypeChangeListener;

public final class AdClickListener implements View.OnClickListener {
    public final int type;
    public final BaseBindingFragment target;

    public AdClickListener(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseBindingFragment baseBindingFragment = this.target;
        switch (type) {
            case 0:
                MapFragment mapFragment = (MapFragment) baseBindingFragment;
                // The click is ignored when ClickGuard reports a fast repeat click, or when the
                // map isn't ready because googleMap is still null.
                if (!ClickGuard.isFastClick() && mapFragment.googleMap != null) {
                    // The dialog is skipped if it is already added, because showing an added
                    // fragment again throws IllegalStateException.
                    if (mapFragment.mapTypeDialog.isAdded()) {
                        return;
                    }
                    // The dialog is seeded with the map's current type, and its change listener is
                    // bound to this fragment before it is shown.
                    mapFragment.mapTypeDialog.mapType = mapFragment.googleMap.getMapType();
                    mapFragment.mapTypeDialog.listener = new MapTypeChangeListener(mapFragment);
                    mapFragment.mapTypeDialog.show(mapFragment.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
                    return;
                }
                return;
            default:
                ShareLinkFragment shareLinkFragment = (ShareLinkFragment) baseBindingFragment;
                shareLinkFragment.showNoticeDialog(false);
                return;
        }
    }
}
