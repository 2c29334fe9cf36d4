/*
 * Handles a tap on one settings row by picking an action from the row's icon resource. The
 * fragment is reached through the adapter's listener, and with no listener set the tap is ignored.
 * The rate icon reports an event and shows a RateDialog whose result goes to RateResultListener.
 * The feedback, about and fourth icons each report an event and start an activity, and any other
 * icon does nothing.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.log.EventReporter;
import app.util.LocationShareUtils;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.ui.user.AboutUsActivity;
import com.jalravia.locate.share.position.ui.user.FeedBackActivity;
import dialogs.RateDialog;

/**
 * Click listener for one row of the settings list.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * The adapter that owns the row.
     */
    public final SettingsFragment.ItemAdapter adapter;

    /**
     * The menu item that is being clicked.
     */
    public final MenuItem item;

    /**
     * @param adapter The ItemAdapter that owns the row.
     * @param item The item that was clicked.
     */
    public ItemClickListener(SettingsFragment.ItemAdapter adapter, MenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Runs the action that belongs to the clicked item's icon.
     *
     * @param itemView The view that was clicked.
     */
    @Override
    public void onClick(View itemView) {
        SettingsFragment.SettingsCallback listener = adapter.listener;

        if (listener != null) {
            // The cast assumes the adapter's listener is a SettingsCallbackAdapter; any other
            // SettingsCallback implementation would throw ClassCastException here.
            final SettingsFragment fragment = ((SettingsCallbackAdapter) listener).fragment;

            final int iconRes = item.iconRes;
            final EventReporter analytics = fragment.analytics;
            // The rate row shows a dialog instead of starting an activity, so it skips the shared
            // startActivity step below.
            if (iconRes == R.drawable.io) {
                analytics.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));

                final RateDialog dialog = new RateDialog();
                dialog.listener = new RateResultListener(fragment);
                dialog.show(fragment.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));

            } else {
                Intent actionIntent;
                if (iconRes == R.drawable.in) {  // Feedback
                    analytics.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    actionIntent = new Intent(fragment.context, FeedBackActivity.class);

                } else if (iconRes == R.drawable.im) {  // About
                    analytics.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    actionIntent = new Intent(fragment.context, AboutUsActivity.class);

                } else {
                    // An unknown icon returns before any event is reported or activity started.
                    if (iconRes != R.drawable.ip) {
                        return;
                    }
                    analytics.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));

                    final Context context = fragment.requireContext();

                    // Builds an implicit intent from decoded action, extra and type strings; the
                    // extra's value ends with this app's package name.
                    actionIntent = new Intent().setAction(LocationShareUtils.decodeKeyedBase64(""))
                            .putExtra(LocationShareUtils.decodeKeyedBase64(""),
                                    LocationShareUtils.decodeKeyedBase64("")
                                            + context.getPackageName())
                            .setType(LocationShareUtils.decodeKeyedBase64(""));
                }

                // Starting the activity can fail, for example when no app handles the implicit
                // intent; the exception is printed and the tap otherwise ignored.
                try {
                    fragment.startActivity(actionIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
