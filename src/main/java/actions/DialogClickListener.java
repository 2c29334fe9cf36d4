package actions;

import android.view.View;

import app.dialog.PlayerDialog;
import app.session.PermissionCallback;

/**
 * The animated sheet's close icon (1): once the step it shows is over ({@code closing}), the screen finishes it
 * (cancelLoading, which closes the sheet); otherwise the sheet just closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerDialog dialog;

    public DialogClickListener(int type, PlayerDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.closing && dialog.callback != null) {
            ((PermissionCallback) dialog.callback).fragment.cancelLoading();
        } else {
            dialog.dismissAllowingStateLoss();
        }
    }
}
