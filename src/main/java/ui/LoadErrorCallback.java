/*
 * Error consumer for the dialog's ad load. It hides the ad container, gives the root layout 17 dp
 * of bottom padding so the dialog keeps a margin without the ad, and prints the stack trace.
 */
package ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.functions.Consumer;
import databinding.ConfirmDialogBinding;
import display.DisplayUtils;

public final class LoadErrorCallback implements Consumer {

    public final ConfirmDialogFragment owner;

    public LoadErrorCallback(ConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        ConfirmDialogFragment owner = this.owner;
        ViewBinding viewBinding = owner.binding;
        // A null binding skips the view changes, and only the stack trace is printed.
        if (viewBinding != null) {
            ((ConfirmDialogBinding) viewBinding).adContainer.setVisibility(View.GONE);
            // With no context, the dp conversion cannot run. This early return also skips printing
            // the stack trace.
            if (owner.getContext() == null) {
                return;
            }
            int bottomMargin = DisplayUtils.dpToPx(owner.getContext(), 17.0F);
            ((ConfirmDialogBinding) owner.binding).rootLayout.setPadding(0, 0, 0, bottomMargin);
        }

        it.printStackTrace();
    }
}
