/*
 * Pairs the share notice's root with its one action text view, both handed in by the caller;
 * getRoot returns that root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.b3, the share notice (share.ui.ShareNoticeDialog). */
public final class DialogShareNoticeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView actionText;

    public DialogShareNoticeBinding(ConstraintLayout root, TextView actionText) {
        this.root = root;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
