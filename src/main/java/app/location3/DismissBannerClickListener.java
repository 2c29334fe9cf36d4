/*
 * Hides the tip banner and saves its dismissal through LocationPref, so that LocationStateObserver
 * does not show it again.
 */
package app.location3;

import android.view.View;

import app.databinding.MainBinding;

import com.jalravia.locate.share.position.shares.data.LocationPref;

public final class DismissBannerClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    public DismissBannerClickListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        ((MainBinding) this.fragment.binding).bannerView.setVisibility(View.GONE);
        LocationPref prefs = LocationPref.instance;
        // Property index 39 must match the descriptor LocationStateObserver passes when it reads
        // tipBannerDismissed.
        LocationPref.tipBannerDismissed.setValue(prefs, LocationPref.properties[39], true);
    }
}
