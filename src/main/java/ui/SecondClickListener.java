/*
 * Second button handler for the same two dialogs, selected by kind. Kind 0 reports an event, calls
 * MainActivity.onConfirmClicked with the activity held by the dialog's listener when one is set,
 * and dismisses. Any other kind passes 1 to a RateDialog listener's onRated and dismisses.
 */
package ui;

import android.view.View;

import com.jalravia.locate.share.position.MainActivity;

import app.ui.base.BaseBindingDialogFragment;
import main.MainDialogListener;
import dialogs.RateDialog;
import strings.StringDecoder;
import app.log.EventReporter;

public final class SecondClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseBindingDialogFragment fragment;

    public SecondClickListener(BaseBindingDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) fragment;

                EventReporter.getInstance().reportWithTags(StringDecoder.decode(""));
                // The listener must be a MainDialogListener whose activity is a MainActivity;
                // otherwise these casts throw.
                MainDialogListener listener = (MainDialogListener) dialog.listener;
                if (listener != null) {
                    MainActivity.onConfirmClicked((MainActivity) listener.activity);
                }

                // Dismiss runs after the callback, so the listener and adPresenter are still in
                // place while onConfirmClicked runs.
                dialog.dismiss();
                break;
            default:
                RateDialog dialog2 = (RateDialog) fragment;
                if (dialog2.listener != null) {
                    dialog2.listener.onRated(1);
                }

                dialog2.dismiss();
                break;
        }
    }
}
