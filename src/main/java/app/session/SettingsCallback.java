/*
 * Handles the AutoStartDialog actions for a SearchFragment. Closing asks the fragment to show an
 * interstitial if needed. The settings action builds an Intent whose data URI ends with the app's
 * package name. Feedback starts FeedBackActivity. Each startActivity call catches exceptions and
 * only prints them.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.FeedBackActivity;

import autostart.AutoStartDialog;
import app.util.LocationShareUtils;

public final class SettingsCallback implements AutoStartDialog.Listener {

    public final SearchFragment fragment;
    @Override
    public final void closeDialog() {
        fragment.showInterstitialIfNeeded();
    }

    @Override
    public final void openAppSettings() {
        SearchFragment fragment = this.fragment;
        Context context = fragment.context;
        Intent intent = new Intent()
                .setAction(LocationShareUtils.decodeKeyedBase64(""))
                .setData(Uri.parse(LocationShareUtils.decodeKeyedBase64("") + context.getPackageName()));
        // If no activity can handle the intent, the ActivityNotFoundException is printed rather
        // than thrown.
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Auto-start is marked enabled in LocationPref even when the activity failed to start.
        LocationPref.instance.enableAutoStart();

    }

    @Override
    public final void openFeedback() {
        SearchFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireActivity(), FeedBackActivity.class);
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SettingsCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
