/*
 * Click handler shared by two dialogs and selected by kind. Kind 0 treats the fragment as a
 * ConfirmDialogFragment, reports an event and dismisses it. Any other kind treats it as a
 * RateDialog: it passes 4 to the listener's onRated when a listener is set, then dismisses.
 */
package ui;

import android.view.View;

import app.ui.base.BaseBindingDialogFragment;
import dialogs.RateDialog;
import strings.StringDecoder;
import app.log.EventReporter;

public final class FirstClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseBindingDialogFragment fragment;

    public FirstClickListener(BaseBindingDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                // The cast relies on kind matching the fragment's class; a mismatch throws
                // ClassCastException on click.
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) fragment;

                EventReporter.getInstance().reportWithTags(StringDecoder.decode(""));

                dialog.dismiss();
                break;
            default:
                RateDialog dialog2 = (RateDialog) fragment;
                if (dialog2.listener != null) {
                    dialog2.listener.onRated(4);
                }

                dialog2.dismiss();
                break;
        }
    }
}
