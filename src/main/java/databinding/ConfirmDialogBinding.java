/*
 * Holds the exit dialog's views, which the caller finds and passes in, so the binding does no
 * lookup itself. It keeps the outer root apart from rootLayout, along with the two buttons, the ad
 * container and the loading view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.b0, the exit dialog (ui.ConfirmDialogFragment). */
public final class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button closeButton;
    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout adContainer;
    public final ConstraintLayout loadingView;

    /**
     * Each argument is stored as given with no null check, so a null passed in stays a null field,
     * and root and rootLayout, both ConstraintLayouts, would compile if swapped.
     */
    public ConfirmDialogBinding(ConstraintLayout root, Button closeButton, Button confirmButton, ConstraintLayout rootLayout,
                                FrameLayout adContainer, ConstraintLayout loadingView) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
