/*
 * Holds the animated sheet's views as the caller passes them: an SVGAImageView from the SVGA
 * player library for the animation, two buttons, an icon, and title and message texts.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/** The animated sheet (layout b_): two buttons, the close icon, the animation, a title and a message. */
public final class PlayerDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button firstButton;
    public final ImageView iconView;
    public final SVGAImageView animationView;
    public final Button secondButton;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * The two buttons are split by the icon and the animation in the argument list, and the texts
     * come last as title then message; a swap of same-typed arguments compiles but binds the wrong
     * views.
     */
    public PlayerDialogBinding(ConstraintLayout root, Button firstButton, ImageView iconView,
            SVGAImageView animationView, Button secondButton, TextView titleView, TextView messageView) {
        this.root = root;
        this.firstButton = firstButton;
        this.iconView = iconView;
        this.animationView = animationView;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
