/*
 * Holds the share-my-code screen's views as the caller passes them: the icon, the action button,
 * the text to share, and an ad container next to a separate placeholder layout. getRoot returns
 * the constraint layout root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.bh, the share-my-code screen (share.ui.ShareLinkFragment). */
public final class FragmentShareLinkBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final Button actionButton;
    public final FrameLayout adContainer;
    public final ConstraintLayout adPlaceholder;
    public final TextView shareText;

    /**
     * Arguments are stored in the order given, and root and adPlaceholder are both
     * ConstraintLayouts, so swapping those two would still compile but bind the wrong views.
     */
    public FragmentShareLinkBinding(ConstraintLayout root, ImageView iconImage, Button actionButton, FrameLayout adContainer,
                                    ConstraintLayout adPlaceholder, TextView shareText) {
        this.root = root;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.adPlaceholder = adPlaceholder;
        this.shareText = shareText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
