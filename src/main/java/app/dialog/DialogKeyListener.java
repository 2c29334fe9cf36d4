/*
 * Closes the owning PlayerDialog on back when its cancelable flag is set, and returns false so the
 * key event still reaches the dialog's default handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final PlayerDialog owner;

    public DialogKeyListener(PlayerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        PlayerDialog dialog = owner;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A repeat count of 0 limits this to the first press, so holding back does not call
            // dismiss again.
            if (event.getRepeatCount() == 0 && dialog.cancelable) {
                dialog.dismissAllowingStateLoss();
            }
        }
        return false;
    }

}
