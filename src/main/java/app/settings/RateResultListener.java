package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.LocationShareUtils;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.FeedBackActivity;
import dialogs.RateDialog;

/**
 * Listener for the dialog shown from the settings list.
 */
public final class RateResultListener implements RateDialog.RateListener {
    /** The fragment that opened the dialog. */
    public final SettingsFragment fragment;

    /**
     * @param fragment The fragment that opened the dialog.
     */
    public RateResultListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
    }

    /**
     * A value of 4 or more opens an external page for this package; lower values open the
     * feedback screen.
     *
     * @param returnCode The value chosen in the dialog.
     */
    @Override
    public void onRated(int returnCode) {
        final SettingsFragment fragment = this.fragment;

        if (returnCode >= 4) {
            final Context context = fragment.context;
            final Intent autoStartIntent = new Intent()
                    .setAction(LocationShareUtils.decodeKeyedBase64(""))
                    .setData(Uri.parse(LocationShareUtils.decodeKeyedBase64("")
                            + context.getPackageName()));

            try {
                fragment.startActivity(autoStartIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            LocationPref.instance.enableAutoStart();
        } else {
            final Intent intent = new Intent(fragment.requireActivity(), FeedBackActivity.class);

            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
