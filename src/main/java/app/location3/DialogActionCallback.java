/*
 * Handles the accept, feedback and cancel buttons of an ActionDialog for a MapFragment. Accept
 * builds an intent whose data URI ends with the app's package name, hands it to the fragment, and
 * turns on the auto-start preference. Feedback builds an intent for FeedBackActivity. Cancel does
 * nothing.
 */
package app.location3;

import actions.ActionDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.LocationShareUtils;

import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.FeedBackActivity;

public final class DialogActionCallback implements ActionDialog.Callback {
    public final MapFragment fragment;

    public DialogActionCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public final void onAccept() {
        MapFragment mapFragment = this.fragment;
        LocationViewModel locationViewModel = mapFragment.viewModel;
        Context context = mapFragment.context;
        // The getClass call only forces a NullPointerException if the view model is null.
        locationViewModel.getClass();
        Intent data = new Intent().setAction(LocationShareUtils.decodeKeyedBase64("")).setData(Uri.parse(LocationShareUtils.decodeKeyedBase64("") + context.getPackageName()));
        // Any exception from i0 is printed and swallowed, so the dialog callback never throws.
        try {
            mapFragment.i0(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs whether or not the call above threw, so the preference is enabled even if the
        // intent was not handled.
        LocationPref.INSTANCE.enableAutoStart();
    }

    @Override
    public final void onFeedback() {
        MapFragment mapFragment = this.fragment;
        // The intent's context comes from a0; failures are printed, as in onAccept.
        Intent intent = new Intent(mapFragment.a0(), FeedBackActivity.class);
        try {
            mapFragment.i0(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancel() {
    }
}
