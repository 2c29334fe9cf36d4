/*
 * Holds one row of the friends' codes list: a code badge, status, title and date texts plus an
 * icon, under a constraint layout root, all passed in by the caller.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A row of the friends' codes list (layout item_position). */
public final class ItemPositionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView codeBadge;
    public final TextView statusView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView dateView;

    /**
     * The TextViews come as badge, status, title, with date last after the icon; reordering
     * same-typed arguments still compiles but fills the wrong fields.
     */
    public ItemPositionBinding(ConstraintLayout root, TextView codeBadge, TextView statusView, TextView titleView,
            ImageView iconView, TextView dateView) {
        this.root = root;
        this.codeBadge = codeBadge;
        this.statusView = statusView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.dateView = dateView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
