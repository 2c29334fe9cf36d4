/*
 * Handles a click on the share notice dialog's action. It may forward a confirmation to the
 * dialog's parent fragment, and then it always closes the dialog.
 */
package share.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 操作点击监听器
 */
public final class ActionClickListener implements View.OnClickListener {

    public final ShareNoticeDialog fragment;
    public final boolean showAction;

    public ActionClickListener(ShareNoticeDialog fragment, boolean showAction) {
        this.fragment = fragment;
        this.showAction = showAction;
    }

    @Override
    public final void onClick(View view) {
        ShareNoticeDialog dialog = this.fragment;
        Fragment parentFragment = dialog.getParentFragment();
        
        // Confirms only when the dialog was opened with showAction and its parent implements
        // OnConfirmListener; otherwise the click just dismisses.
        if (showAction && (parentFragment instanceof ShareNoticeDialog.OnConfirmListener)) {
            ((ShareNoticeDialog.OnConfirmListener) parentFragment).onConfirm();
        }
        dialog.dismiss();
    }
}
