/*
 * Holds the yes/no sheet's root and its two buttons and message text, and hands back the root as
 * the view to display.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the yes/no sheet (layout az), built by app.ui.ChoiceDialogFragment.createBinding. */
public final class ChoiceDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** eg */
    public final Button cancelButton;
    /** eh */
    public final Button confirmButton;
    /** ei */
    public final TextView messageText;

    /**
     * The constructor only stores the views it is given; finding them in the layout is left to the
     * caller.
     */
    public ChoiceDialogBinding(ConstraintLayout root, Button cancelButton, Button confirmButton, TextView messageText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    /**
     * The ConstraintLayout passed in is the whole sheet, so it is what gets shown.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
